/*
 * Card holder whose bind ignores its data, so the card shows its layout as inflated.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.content.Context;
import android.view.View;

public class SimpleCardHolder extends BaseCardHolder {

  public SimpleCardHolder(Context context, View itemView) {
    super(itemView,context);
  }

  @Override
  public void bind(Object data) {

  }
}
