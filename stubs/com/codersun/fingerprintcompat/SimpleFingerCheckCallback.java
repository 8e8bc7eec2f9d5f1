// Stand-in for the fingerprint library com.codersun.fingerprintcompat (SimpleFingerCheckCallback),
// which Maven Central does not serve: told how a fingerprint check started by FingerManager ended.
package com.codersun.fingerprintcompat;

public abstract class SimpleFingerCheckCallback {

    /** The finger matched an enrolled fingerprint. */
    public void onSucceed() {
    }

    /** The finger did not match, or the sensor reported an error; error says which. */
    public void onError(String error) {
    }

    /** The user closed the prompt with its negative button. */
    public void onCancel() {
    }
}
