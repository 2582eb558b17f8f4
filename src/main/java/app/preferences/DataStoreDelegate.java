/*
 * Creates the delegate's data store on the first getValue call and hands back that same holder on
 * every later call, using double-checked locking on lock over the volatile instance field. The
 * build takes the receiver's application context and passes it to the migration producer. It also
 * wraps a tag 0 DispatchLambda that finds the store file from the context and name, runs storage
 * on IoDispatchers.io, and uses a CastConfig corruption handler when none was supplied.
 */
package app.preferences;

import data.RuntimeChecks;

import dispatch.IoDispatchers;

import android.content.Context;

import reflectapi.PropertyRef;

import java.util.List;

import coroutines.ClientPlugin;

import app.lambdas.CorruptionHandler;
import app.lambdas.DataStoreImpl;
import app.lambdas.MigrationList;
import corruption.CastConfig;
import handlers.FileCorruptionHandler;
import prefstore.DataStoreHolder;
import prefstore.MigrationWrapper;
import storage.ScopeFactory;
import utilities.IoUtils;

public final class DataStoreDelegate {
   public final String name;
   public final callbacks.Invoker1 produceMigrations;
   public final ClientPlugin scope;
   public final FileCorruptionHandler corruptionHandler;
   /**
    * Guards creation; instance is volatile so the unlocked first read in getValue sees a fully
    * built holder.
    */
   public final Object lock;
   public volatile DataStoreHolder instance;

   public DataStoreDelegate(String name, FileCorruptionHandler corruptionHandler, callbacks.Invoker1 produceMigrations, ClientPlugin scope) {
      RuntimeChecks.checkParameterNotNull(name, "name");
      this.name = name;
      this.corruptionHandler = corruptionHandler;
      this.produceMigrations = produceMigrations;
      this.scope = scope;
      this.lock = new Object();
   }

   /**
    * thisRef must be a Context; it is cast before the null check, so another type fails with a
    * ClassCastException.
    */
   public final Object getValue(Object thisRef, PropertyRef property) {
      Context receiver = (Context)thisRef;
      RuntimeChecks.checkParameterNotNull(receiver, "thisRef");
      RuntimeChecks.checkParameterNotNull(property, "property");
      DataStoreHolder current = this.instance;
      if (current == null) {
         synchronized (this.lock) {
            // Read again under the lock, so two threads that both saw null build the store only
            // once.
            DataStoreHolder latest = this.instance;
            if (latest == null) {
               Context context = receiver.getApplicationContext();
               CorruptionHandler corruptionHandler = this.corruptionHandler;
               callbacks.Invoker1 produceMigrations = this.produceMigrations;
               RuntimeChecks.checkNotNullNamed(context, "applicationContext");
               // Runs inside the lock; if it throws, instance stays null and the next getValue
               // call tries the whole build again.
               List migrations = (List)produceMigrations.invoke(context);
               ClientPlugin scope = this.scope;
               // Tag 0 resolves the file only when invoked, from this context and the delegate's
               // name.
               DispatchLambda produceFile = new DispatchLambda(0, context, this);
               RuntimeChecks.checkParameterNotNull(migrations, "migrations");
               RuntimeChecks.checkParameterNotNull(scope, "scope");
               ScopeFactory storage = new ScopeFactory(IoDispatchers.io, new MigrationWrapper(produceFile, 0));
               List migrations2 = IoUtils.listOf(new MigrationList((List)migrations, null));
               // A null corruption handler is replaced by a CastConfig built with (0, 0).
               DataStoreImpl dataStore = new DataStoreImpl(storage, (List)migrations2, corruptionHandler == null ? new CastConfig(0, 0) : corruptionHandler, scope);
               DataStoreHolder holder = new DataStoreHolder(dataStore);
               // The holder around the store is wrapped in a second DataStoreHolder, and that
               // outer one is what is published and returned.
               this.instance = new DataStoreHolder(holder);
            }

            current = this.instance;
            RuntimeChecks.checkNotNull(current);
         }
      }

      return current;
   }
}
