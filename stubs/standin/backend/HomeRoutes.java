/*
 * Stand-in backend: the api/... paths of the app's home part (see BackendServer).
 */
package standin.backend;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(BackendServer backend) {
    }
}
