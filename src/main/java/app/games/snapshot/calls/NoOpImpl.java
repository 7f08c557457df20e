/*
 * Stats API implementation with an empty body, relying only on what StatsApi itself supplies.
 */
package app.games.snapshot.calls;

import games.stats.StatsApi;

public final class NoOpImpl implements StatsApi {}
