package kabaddi.kabaddiprroo.com2019.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The support AppCompatActivity that every screen extends.
 */
public class BaseActivity extends AppCompatActivity {
}
