// Stand-in for Firebase Instance ID's InstanceIdResult (needs the device's Play services).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
