/*
 * Holds one entry of the finish screen's list: its view type, which the list adapter uses to
 * choose a card, plus a workout plan, title, position and rating state.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalravio.dalravio.fitness.bodybuilding.finish.cards.RateQuestionCard;
import com.dalravio.dalravio.fitness.bodybuilding.data.WorkoutPlan;

public class FinishItem {

  private WorkoutPlan plan;

  /**
   * Only viewType carries Gson annotations, mapped to the JSON key view_type.
   */
  @Expose
  @SerializedName("view_type")
  private Integer viewType;

  private String title;

  /**
   * Returns null until a value is set or read from JSON.
   */
  public Integer getViewType() {
    return viewType;
  }

  public void setViewType(Integer viewType) {
    this.viewType = viewType;
  }

  private int position;
  /**
   * Each new item starts in STATE_LIKE.
   */
  private RateQuestionCard.RateState state = RateQuestionCard.RateState.STATE_LIKE;

  public RateQuestionCard.RateState getState() {
    return state;
  }

  public void setState(RateQuestionCard.RateState state) {
    this.state = state;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public WorkoutPlan getPlan() {
    return plan;
  }

  public void setPlan(WorkoutPlan plan) {
    this.plan = plan;
  }
}
