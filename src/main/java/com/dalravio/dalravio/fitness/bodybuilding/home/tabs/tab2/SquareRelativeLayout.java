/*
 * RelativeLayout that always measures itself square. It picks one side length and passes it as an
 * exact spec for both dimensions.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

  public SquareRelativeLayout(Context context) {
    super(context);
  }

  public SquareRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    // An exact positive width wins. Otherwise an exact positive height is used, and with neither,
    // the smaller size is taken; for example, AT_MOST 500 wide by AT_MOST 400 high gives 400.
    // Because && binds before ||, widthSize >= heightSize is checked on its own.
    int width;

    //Measure Width
    if (widthMode == MeasureSpec.EXACTLY && widthSize > 0) {
      //Must be this size
      width = widthSize;
    } else if (heightMode == MeasureSpec.EXACTLY && heightSize > 0
        || widthSize >= heightSize) {
      width = heightSize;
    } else {
      width = widthSize;
    }

    // The same EXACTLY spec goes to both axes, so children are laid out in a box as tall as it is
    // wide.
    int finalMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    //Set the dimensions
    super.onMeasure(finalMeasureSpec, finalMeasureSpec);
  }
}
