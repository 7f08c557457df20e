/*
 * Holds two static instances, a typed key object and a FitnessClientImpl, each created once when
 * the class loads.
 */
package ads.events;

public final class ApiConstants implements ServiceApi {
	public static final d.k.b.b.i.b.b_2.d_2<FitnessClient> clientKey = new d.k.b.b.i.b.b_2.d_2<FitnessClient>();
	public static final d.k.b.b.i.b.b_2.c_2<FitnessClient, d.k.b.b.i.b.b_2.a_2.b_3> apiBuilder = new FitnessClientImpl();
}
