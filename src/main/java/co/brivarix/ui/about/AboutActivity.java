/*
 * Shows the about screen. It fills the version text with a fixed version string formatted through
 * a string resource, and wires the website button to start the intent from Intents.openWebsite().
 * It reports itself to tracking as the ABOUT screen through the base activity's hook.
 */
package co.brivarix.ui.about;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.brivarix.R;
import co.brivarix.tracking.TrackingScreen;
import co.brivarix.ui.Intents;
import co.brivarix.ui.common.base.BeelineActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BeelineActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before findViewById runs, or both lookups below return null.
        setContentView(R.layout.activity_about);
        TextView textView = (TextView) findViewById(R.id.version);
        // This throws at once if the layout has no view with the version id, instead of failing
        // later in setText.
        Intrinsics.checkExpressionValueIsNotNull(textView, "version");
        textView.setText(getString(R.string.version_s, new Object[]{"2.5.2170"}));
        ((Button) findViewById(R.id.website)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutActivity.this.startActivity(Intents.INSTANCE.openWebsite());
            }
        });
    }

    @Override
    protected TrackingScreen trackScreenOpened() {
        return TrackingScreen.ABOUT;
    }
}
