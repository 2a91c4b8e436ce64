/*
 * Gives a MotionLabel a rounded-rectangle outline over its full bounds, with the corner radius
 * chosen by the shape code.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutlineProvider extends ViewOutlineProvider {
	public final int shape;

	public final MotionLabel label;

	public MotionLabelOutlineProvider(MotionLabel label, int shape) {
		this.shape = shape;
		this.label = label;
	}

	@Override
	public void getOutline(View view, Outline outline) {
		MotionLabel label = this.label;
		switch(this.shape) {
		case 0: {
			int width = label.getWidth();
			int height = label.getHeight();
			
			// The radius scales with the shorter side: a 100x40 label with label.f of 0.5 gets
			// 40*0.5/2 = 10.
			outline.setRoundRect(0, 0, width, height,
					(((float)Math.min(width, height)) * label.f) / 2.0f);
			return;
			}
			
		default: {
			// Any other shape code passes label.t through as the radius.
			outline.setRoundRect(0, 0, label.getWidth(), label.getHeight(), label.t);
			}
		}
	}
}
