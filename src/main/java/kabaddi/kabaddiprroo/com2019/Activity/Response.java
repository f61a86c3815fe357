package kabaddi.kabaddiprroo.com2019.Activity;

/**
 * The server's answer to a {@link Call}.
 */
public class Response<T> {
    private final retrofit2.Response<T> response;

    Response(retrofit2.Response<T> response) {
        this.response = response;
    }

    /**
     * The decoded body.
     */
    public T d() {
        return response.body();
    }
}
