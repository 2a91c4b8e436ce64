/*
 * Confirms a Strava connection with a single OK button that closes the screen, and reports
 * STRAVA_CONNECTED as the tracked screen.
 */
package co.brivarix.ui.strava;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import co.brivarix.c.Screen;
import co.brivarix.ui.common.base.BeelineActivity;

public final class StravaWelcomeActivity extends BeelineActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No injection is done here, since this screen reads no injected fields.
        this.setContentView(co.brivarix.R.layout.activity_strava_welcome);
        ((Button) this.findViewById(co.brivarix.R.id.ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                StravaWelcomeActivity.this.finish();
            }
        });
    }

    @Override
    protected Screen trackScreenOpened() {
        return Screen.STRAVA_CONNECTED;
    }
}
