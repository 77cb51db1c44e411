// Stand-in for the AdWhirl ad SDK: the ad service is not rebuilt and nothing goes to the network.
// In place of an ad it shows a plain banner of one solid colour with the word "Ad", as large as
// the maximum width and height allow within its parent.
package com.adwhirl;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdWhirlLayout extends RelativeLayout {

	public interface AdWhirlInterface {
		void adWhirlGeneric();
	}

	private AdWhirlInterface adWhirlInterface;
	private int maxWidth;
	private int maxHeight;

	public AdWhirlLayout(Activity context, String keyAdWhirl) {
		super(context);
		setBackgroundColor(Color.rgb(255, 200, 0));
		TextView text = new TextView(context);
		text.setText("Ad");
		text.setTextColor(Color.BLACK);
		text.setGravity(Gravity.CENTER);
		addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface) {
		this.adWhirlInterface = adWhirlInterface;
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(
				MeasureSpec.makeMeasureSpec(resolveSize(maxWidth, widthMeasureSpec), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(resolveSize(maxHeight, heightMeasureSpec), MeasureSpec.EXACTLY));
	}
}
