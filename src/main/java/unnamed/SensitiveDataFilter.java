/*
 * loadRules reads a JSON array of per-key rules into two static maps of string sets, one for
 * regexes and one for exact values. filterBundle then removes each Bundle entry whose key has
 * rules but whose value text matches none of them, and keeps keys that have no rules. loadRules
 * adds rules only while enabled is false, and filterBundle filters only while it is true, so rules
 * must be loaded before the flag is set. Every method first checks CrashGuard.disabledObjects and
 * reports any Throwable to CrashGuard.handleThrowable instead of throwing it.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Removes parameters from Bundles whose values match none of the loaded rules for their key.
 */
public final class SensitiveDataFilter {

  /**
   * Switches the class between its two phases: false while loading rules, true while filtering.
   */
  public static boolean enabled;

  public static final SensitiveDataFilter INSTANCE = new SensitiveDataFilter();

  // A map from event parameter keys to regexes they must match to not be filtered out.
  public static final HashMap regexMatchRules = new HashMap();

  // A map from event parameter keys to exact values they must match to not be filtered out.
  public static final HashMap exactMatchRules = new HashMap();

  public static final void filterBundle(Bundle parameters) {
    // Static entry point, so the disabled check and error report use the class object, while the
    // instance methods check INSTANCE.
    if (CrashGuard.disabledObjects.contains(SensitiveDataFilter.class)) {
      return;
    }
    try {
      if (SensitiveDataFilter.enabled && parameters != null) {
        // Keys are collected first and removed after the loop, so the Bundle's key set is not
        // changed while it is being iterated.
        ArrayList<String> blacklistedKeys = new ArrayList<>();
        for (String key : parameters.keySet()) {
          // String.valueOf turns a null value into the text "null", and that text is what the
          // rules are matched against.
          String raw = String.valueOf(parameters.get(key));
          if (SensitiveDataFilter.regexMatchRules.get(key) != null
              || exactMatchRules.get(key) != null) {
            boolean matchesRegex = INSTANCE.matchesRegex(raw, (Set) regexMatchRules.get(key));
            boolean matchesExact = INSTANCE.matchesExact(raw, (Set) exactMatchRules.get(key));
            // Example: for key "email" with the regex rule ".*@.*", the value "a@b" matches and
            // stays, while "abc" matches neither set and is removed.
            if (!matchesRegex && !matchesExact) {
              blacklistedKeys.add(key);
            }
          }
        }
        for (String key : blacklistedKeys) {
          parameters.remove(key);
        }
      }
    } catch (final Throwable e) {
      CrashGuard.handleThrowable(SensitiveDataFilter.class, e);
    }
  }

  public final void loadRules(JSONArray rules) {
    if (CrashGuard.disabledObjects.contains(this) || rules == null) {
      return;
    }
    try {
      if (SensitiveDataFilter.enabled) {
        return;
      }
      int length = rules.length();
      for (int i = 0; i < length; i++) {
        JSONObject jsonObject = rules.getJSONObject(i);
        String sensitiveDataName = jsonObject.getString("key");
        if (sensitiveDataName == null || sensitiveDataName.length() == 0) {
          continue;
        }
        try {
          JSONArray rulesJsonArray = jsonObject.getJSONArray("value");
          int length2 = rulesJsonArray.length();
          for (int j = 0; j < length2; j++) {
            // Each item carries its own match mode, so one key can hold both an exact set and a
            // regex set.
            boolean requireExactMatch =
                rulesJsonArray.getJSONObject(j).getBoolean("require_exact_match");
            HashSet jsonSet =
                parseRuleSet(rulesJsonArray.getJSONObject(j).getJSONArray("potential_matches"));
            HashSet existingSet;
            // A repeated key merges the new set into the existing one and puts the merged set
            // back.
            if (requireExactMatch) {
              existingSet = (HashSet) exactMatchRules.get(sensitiveDataName);
              if (existingSet != null) {
                existingSet.addAll(jsonSet);
                jsonSet = existingSet;
              }
              exactMatchRules.put(sensitiveDataName, jsonSet);
            } else {
              existingSet = (HashSet) regexMatchRules.get(sensitiveDataName);
              if (existingSet != null) {
                existingSet.addAll(jsonSet);
                jsonSet = existingSet;
              }
              regexMatchRules.put(sensitiveDataName, jsonSet);
            }
          }
        } catch (final Exception e) {
          // Any failure while reading this key's value list drops both of its rule sets, including
          // those merged from earlier entries.
          exactMatchRules.remove(sensitiveDataName);
          regexMatchRules.remove(sensitiveDataName);
        }
      }
    } catch (final Throwable e) {
      CrashGuard.handleThrowable(this, e);
    }
  }

  public final boolean matchesExact(String potentialPII, Set rules) {
    if (!CrashGuard.disabledObjects.contains(this) && rules != null) {
      try {
        for (Object rule : rules) {
          // Both sides are lower-cased with Locale.ROOT, so the comparison ignores case; a null or
          // empty rule set returns false.
          String string = ((String) rule).toLowerCase(Locale.ROOT);
          String string2 = potentialPII.toLowerCase(Locale.ROOT);
          if (string.equals(string2)) {
            return true;
          }
        }
      } catch (final Throwable e) {
        CrashGuard.handleThrowable(this, e);
      }
    }
    return false;
  }

  public final boolean matchesRegex(String potentialPII, Set rules) {
    if (!CrashGuard.disabledObjects.contains(this) && rules != null) {
      try {
        for (Object ruleElement : rules) {
          String regex = (String) ruleElement;
          // Patterns are compiled on every call and must match the whole value; an invalid pattern
          // throws, which is reported and returns false even if a later rule would match.
          Pattern regularExpr = Pattern.compile(regex);
          if (regularExpr.matcher(potentialPII).matches()) {
            return true;
          }
        }
      } catch (final Throwable e) {
        CrashGuard.handleThrowable(this, e);
      }
    }
    return false;
  }

  public final HashSet parseRuleSet(JSONArray jsonRules) {
    if (CrashGuard.disabledObjects.contains(this)) {
      return null;
    }
    try {
      try {
        HashSet rules = UtilityClass2.toHashSet(jsonRules);
        if (rules == null) {
          return new HashSet();
        }
        return rules;
      } catch (final Exception e) {
        return new HashSet();
      }
    } catch (final Throwable e) {
      CrashGuard.handleThrowable(this, e);
      return null;
    }
  }
}
