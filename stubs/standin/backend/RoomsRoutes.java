/*
 * Stand-in backend: the api/... paths of the app's rooms part (see BackendServer).
 */
package standin.backend;

final class RoomsRoutes {

    private RoomsRoutes() {
    }

    static void register(BackendServer backend) {
    }
}
