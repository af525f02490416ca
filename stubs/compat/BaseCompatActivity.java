// Stands in for androidx's AppCompatActivity.
package compat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.*;
import java.util.function.*;

public class BaseCompatActivity extends Activity {
   public final SavedStateController savedStateController = new SavedStateController();
   public final FragmentResults fragments = new FragmentResults();
   private final List<Consumer<Context>> contextListeners = new ArrayList<>();

   /**
    * Unlike ComponentActivity, a listener added after onCreate is never called.
    */
   public final void addContextListener(Consumer<Context> listener) {
      this.contextListeners.add(listener);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, whereas ComponentActivity dispatches before it.
      this.contextListeners.forEach(listener -> listener.accept(this));
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      this.savedStateController.registry.providers.forEach((key, provider) -> outState.putBundle(key, provider.get()));
   }

   public static final class SavedStateController {
      public final Registry registry = new Registry();
   }

   public static final class Registry {
      final Map<String, Supplier<Bundle>> providers = new HashMap<>();

      public final void registerProvider(String key, Supplier<Bundle> provider) {
         // A repeated key overwrites silently, whereas SavedStateRegistry throws.
         this.providers.put(key, provider);
      }
   }

   public static final class FragmentResults {
      private final Map<String, BiConsumer<String, Bundle>> listeners = new HashMap<>();
      private final Map<String, Bundle> kept = new HashMap<>();

      public final FragmentResults getFragmentManager() {
         return this;
      }

      public final void setResult(Bundle result, String key) {
         BiConsumer<String, Bundle> listener = this.listeners.get(key);
         if (listener == null) {
            this.kept.put(key, result);
         } else {
            listener.accept(key, result);
         }
      }

      /**
       * The owner is ignored, so results arrive at once rather than when its lifecycle starts.
       */
      public final void setResultListener(String key, Object owner, BiConsumer<String, Bundle> listener) {
         this.listeners.put(key, listener);
         Bundle result = this.kept.remove(key);
         if (result != null) {
            listener.accept(key, result);
         }
      }
   }
}
