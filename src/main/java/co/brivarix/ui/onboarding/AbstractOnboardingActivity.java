/*
 * Base for onboarding screens. A subclass supplies a layout and the Intent of the following
 * screen, and onCreate wires optional back and next views to move between screens with sliding
 * animations.
 */
package co.brivarix.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.brivarix.R;
import co.brivarix.ui.common.base.BeelineActivity;

public abstract class AbstractOnboardingActivity extends BeelineActivity {

  public abstract int layout$app_release();

  public abstract Intent next$app_release();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(layout$app_release());

    View back = findViewById(R.id.back);
    if (back != null) {
      back.setOnClickListener(v -> {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_right, R.anim.exit_right);
      });
    }

    // next$app_release is called on every tap, so the following screen's Intent is built fresh
    // each time.
    View next = findViewById(R.id.next);
    if (next != null) {
      next.setOnClickListener(v -> {
        startActivity(next$app_release());
        overridePendingTransition(R.anim.enter_left, R.anim.exit_left);
      });
    }
  }
}
