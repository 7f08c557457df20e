/*
 * Orders Bucket objects by passing the values from each one's b(TimeUnit.MILLISECONDS) to
 * ComparisonUtils.compare.
 */
package fitness.data.parcel;

import com.google.android.gms.fitness.data.Bucket;

import ads.events.ComparisonUtils;

import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public final class BucketTimeComparator
  implements Comparator
{
  public int compareBuckets(Bucket paramBucket1, Bucket paramBucket2)
  {
    return ComparisonUtils.compare(paramBucket1.b(TimeUnit.MILLISECONDS), paramBucket2.b(TimeUnit.MILLISECONDS));
  }
  
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    // The raw Comparator accepts any Object, so an argument that is not a Bucket throws
    // ClassCastException here.
    return compareBuckets((Bucket)paramObject1, (Bucket)paramObject2);
  }
}
