/*
 * Holds one list row: type selects the card in MoreAdapter and defaults to -1, while value carries
 * MoreFragment's scroll offset.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.model;

public class ListItem {
  int type = -1;
  String name;
  boolean enabled;
  int value = 0;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
