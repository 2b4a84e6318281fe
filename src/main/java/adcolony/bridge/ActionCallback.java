/*
 * Callback interface that receives one ActionMessage result through onResult.
 */
package adcolony.bridge;

import app.measurement.bridge.ActionMessage;

public interface ActionCallback {
    void onResult(ActionMessage result);
}
