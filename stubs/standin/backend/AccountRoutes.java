/*
 * Stand-in backend: the api/... paths of the app's account part (see BackendServer).
 */
package standin.backend;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer backend) {
    }
}
