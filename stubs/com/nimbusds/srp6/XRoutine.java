// Stand-in for Nimbus SRP6 (com.nimbusds.srp6.XRoutine): not served; the routine computing x, called members only.
package com.nimbusds.srp6;

public interface XRoutine {
}
