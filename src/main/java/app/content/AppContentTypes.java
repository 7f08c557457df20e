/*
 * Combines Releasable and Result into one type without adding members.
 */
package app.content;

import app.api.result.Releasable;
import app.api.result.Result;

public interface AppContentTypes {

    public interface AppContentRefType extends Releasable, Result {
    }

}
