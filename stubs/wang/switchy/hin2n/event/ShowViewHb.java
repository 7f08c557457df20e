/*
 * Stand-in for the hin2n VPN client's ShowViewHb event (no registry serves it): an EventBus event that
 * carries a number for the screen that shows it.
 */
package wang.switchy.hin2n.event;

public class ShowViewHb {
    private final int number;

    public ShowViewHb(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
