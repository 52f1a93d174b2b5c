// Stand-in for App Inventor's EventDispatcher: which screens registered which component names for each
// event, and the dispatch of a component's event to every one of them under the name it registered.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
   private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> registry = new HashMap<>();

   private static Set<Map.Entry<HandlesEventDispatching, String>> delegates(String eventName) {
      return registry.computeIfAbsent(eventName, name -> new LinkedHashSet<>());
   }

   public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
      delegates(eventName).add(new SimpleImmutableEntry<>(delegate, componentName));
   }

   public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
      delegates(eventName).remove(new SimpleImmutableEntry<>(delegate, componentName));
   }

   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }

   // True when a handler ran.
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      boolean handled = false;
      for (Map.Entry<HandlesEventDispatching, String> delegate : new ArrayList<>(delegates(eventName))) {
         handled |= delegate.getKey().dispatchEvent(component, delegate.getValue(), eventName, args);
      }
      return handled;
   }
}
