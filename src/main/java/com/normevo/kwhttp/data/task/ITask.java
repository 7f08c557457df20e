/*
 * Marker for task models that are passed through Android Parcels.
 */
package com.normevo.kwhttp.data.task;

import android.os.Parcelable;

public interface ITask extends Parcelable{

}
