/*
 * Stand-in backend: the api/... paths of the app's earn part (see BackendServer).
 */
package standin.backend;

final class EarnRoutes {

    private EarnRoutes() {
    }

    static void register(BackendServer backend) {
    }
}
