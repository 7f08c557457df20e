/*
 * Stand-in for the hin2n VPN client's ErrorEvent (an EventBus event of its edge service), which no registry
 * serves: posted by the N2NService stand-in.
 */
package wang.switchy.hin2n.event;

public class ErrorEvent {
}
