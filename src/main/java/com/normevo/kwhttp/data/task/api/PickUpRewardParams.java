/*
 * Holds a reward id and a multiple, both set once by the constructor.
 */
package com.normevo.kwhttp.data.task.api;

public class PickUpRewardParams {
  int missionUserLoopTaskRewardId;
  int multiple;

  public PickUpRewardParams(int missionUserLoopTaskRewardId, int multiple) {
    this.missionUserLoopTaskRewardId = missionUserLoopTaskRewardId;
    this.multiple = multiple;
  }
}
