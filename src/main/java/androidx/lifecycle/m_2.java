/*
 * Declares a single method that supplies the default Extras for creating view models.
 */
package androidx.lifecycle;

import app.extras.Extras;

public interface m_2 {
   Extras getDefaultViewModelCreationExtras();
}
