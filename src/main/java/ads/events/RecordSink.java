/*
 * Destination for named string values, each written with a time and a context string, which also
 * reports a timestamp.
 */
package ads.events;

import java.io.IOException;

public interface RecordSink {
	long getTimestamp() ;
	
	void write(String name, String value, long time, String context) throws IOException;
}
