package kabaddi.kabaddiprroo.com2019.Activity;

/**
 * Receives the outcome of a {@link Call} on the main thread: a response, or the failure that
 * kept one from arriving.
 */
public interface Callback<T> {
    void a(Call<T> call, Response<T> response);

    void a(Call<T> call, Throwable t);
}
