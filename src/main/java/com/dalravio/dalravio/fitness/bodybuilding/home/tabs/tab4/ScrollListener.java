/*
 * Callback that receives a scroll delta; MoreFragment implements it and MoreAdapter hands it to
 * LabelCard.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4;

public interface ScrollListener {
  void onScroll(int delta);
}
