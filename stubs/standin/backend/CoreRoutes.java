/*
 * Stand-in backend: the api/... paths of the app's core part (see BackendServer).
 */
package standin.backend;

final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(BackendServer backend) {
    }
}
