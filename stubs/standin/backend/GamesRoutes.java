/*
 * Stand-in backend: the api/... paths of the app's games part (see BackendServer).
 */
package standin.backend;

final class GamesRoutes {

    private GamesRoutes() {
    }

    static void register(BackendServer backend) {
    }
}
