/*
 * Adds the home screen's notification rows to a lazy list scope and supplies the composable body
 * of each row. The single-row builders add one item only when their boolean is true or their value
 * is non-null, and hand the click callback (and any state) to a ComposeLambda2 or ActionLambda
 * used as that item's content. The firmware-update and message builders add one row per list
 * element, giving each row a key derived from its element and remembering per-row click lambdas.
 * Each private *ItemContent body renders text and a NotificationLevel through HomeNotificationItem
 * or PlusHomeNotification, and skips when the composer reports nothing to redo. The public *Item
 * and *Key methods only forward to those private bodies.
 */
package co.brivarix.ui.home.components.notification;

import co.brivarix.R;
import co.brivarix.ui.common.views.notifications.NotificationLevel;
import co.brivarix.ui.home.components.content.HomeContentListItemsKt;
import co.brivarix.ui.plus.PlusNotificationKt;
import co.brivarix.ui.plus.PlusNotificationUiState;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.ActionLambda;
import unnamed.ComposableBlock;
import unnamed.ComposeLambda2;
import unnamed.ComposeScope;
import androidx.compose.runtime.Composer;
import unnamed.EmptyMarker2;
import unnamed.EmptyModifier;
import kotlin.jvm.functions.Function1;
import unnamed.KeyFunction;
import unnamed.LazyListScope;
import unnamed.LazyListScopeImpl;
import unnamed.NavigationTarget;
import unnamed.PaddingModifiers;
import kotlin.Pair;
import kotlin.jvm.functions.Function4;
import unnamed.StringResources;
import kotlin.Unit;

public final class HomeNotificationListItemsKt {
   // Entry point for the message key lambda.
   public static Object messageKey(NavigationTarget message) {
      return messageKeyOf(message);
   }

   // Entry point for the marketing sign-up item content.
   public static Unit marketingSignUpNotificationItem(Function0 onClick, ComposeScope scope, Composer composer, int changed) {
      return marketingSignUpNotificationItemContent(onClick, scope, composer, changed);
   }

   /**
    * Adds one item only when show is true; when it is false the list gets no row and onClick is
    * not captured.
    */
   public static final void backgroundActivityNotification(LazyListScope $this$backgroundActivityNotification, boolean show, Function0 onClick) {
      if (show) {
         ComposeLambda2 content = new ComposeLambda2(11, onClick);
         LazyListScope.addItem($this$backgroundActivityNotification, new ComposableBlock(content, true, 1847192970));
      }
   }

   private static final Unit backgroundActivityNotificationItemContent(final Function0 onClick, ComposeScope $this$item, Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      // Bit 0 of $changed forces the body to run; otherwise the masked test is false only when the
      // flags report the inputs unchanged, e.g. $changed 16 gives 16 & 17 = 16, so false is passed
      // and the composer may skip the body.
      if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         // The trailing 48 tells the callee that the second argument, an enum constant, is static,
         // and 4 marks the third argument, passed as null, as taking its default.
         HomeContentListItemsKt.HomeNotificationItem(StringResources.stringResource(composer, R.string.le_insights_requires_background_activity), NotificationLevel.ERROR, null, onClick, composer, 48, 4);
      } else {
         // On the skip path, moving to the group end keeps the row composed on the previous pass
         // as it was.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * A null state means no Plus row at all; a non-null state is captured together with onClick in
    * the item's content.
    */
   public static final void beelinePlusNotification(LazyListScope $this$beelinePlusNotification, PlusNotificationUiState state, Function0 onClick) {
      if (state != null) {
         ActionLambda content = new ActionLambda(15, state, onClick);
         LazyListScope.addItem($this$beelinePlusNotification, new ComposableBlock(content, true, -1906853455));
      }
   }

   private static final Unit beelinePlusNotificationItemContent(final PlusNotificationUiState state, final Function0 onClick, ComposeScope $this$item, Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         // Per Kotlin's default-argument mask, 13 (binary 1101) leaves the first, third and fourth
         // padding values at their defaults, so only the second one, the theme's small spacing, is
         // applied on top of the empty modifier.
         PlusNotificationKt.PlusHomeNotification(
            state,
            PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, BeelineTheme.INSTANCE.getDimensions(composer, 6).getSpacingS_D9Ej5fM(), 0.0F, 0.0F, 13),
            onClick,
            composer,
            0,
            0
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   // Entry point for the background activity item content.
   public static Unit backgroundActivityNotificationItem(Function0 onClick, ComposeScope scope, Composer composer, int changed) {
      return backgroundActivityNotificationItemContent(onClick, scope, composer, changed);
   }

   /**
    * text is a string resource id; passing null leaves the warning row out of the list.
    */
   public static final void connectionWarningNotification(LazyListScope $this$connectionWarningNotification, Integer text, Function0 onClick) {
      if (text != null) {
         ActionLambda content = new ActionLambda(14, text, onClick);
         LazyListScope.addItem($this$connectionWarningNotification, new ComposableBlock(content, true, 1937887830));
      }
   }

   private static final Unit connectionWarningNotificationItemContent(final Integer text, final Function0 onClick, ComposeScope $this$item, Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         // The captured id is turned into text here, inside composition, rather than when the row
         // is added.
         HomeContentListItemsKt.HomeNotificationItem(StringResources.stringResource(composer, text), NotificationLevel.ERROR, null, onClick, composer, 48, 4);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   // Entry point for the firmware update key lambda.
   public static Object firmwareUpdateKey(Pair update) {
      return firmwareUpdateKeyOf(update);
   }

   // Entry point for the what's new item content.
   public static Unit whatsNewNotificationItem(Function0 onClick, ComposeScope scope, Composer composer, int changed) {
      return whatsNewNotificationItemContent(onClick, scope, composer, changed);
   }

   // Entry point for the Beeline Plus item content.
   public static Unit beelinePlusNotificationItem(PlusNotificationUiState uiState, Function0 onClick, ComposeScope scope, Composer composer, int changed) {
      return beelinePlusNotificationItemContent(uiState, onClick, scope, composer, changed);
   }

   // Entry point for the connection warning item content.
   public static Unit connectionWarningNotificationItem(Integer text, Function0 onClick, ComposeScope scope, Composer composer, int changed) {
      return connectionWarningNotificationItemContent(text, onClick, scope, composer, changed);
   }

   // Entry point for the road rating onboarding item content.
   public static Unit roadRatingOnboardingNotificationItem(Function0 onClick, ComposeScope scope, Composer composer, int changed) {
      return roadRatingOnboardingNotificationItemContent(onClick, scope, composer, changed);
   }

   // Entry point for the power saver item content.
   public static Unit powerSaverOnNotificationItem(Function0 onClick, ComposeScope scope, Composer composer, int changed) {
      return powerSaverOnNotificationItemContent(onClick, scope, composer, changed);
   }

   /**
    * Adds one row per element of updates, each a Pair whose first value is read as a MAC address
    * string and second as the message text; an empty list adds no rows.
    */
   public static final void firmwareUpdateNotifications(LazyListScope $this$firmwareUpdateNotifications, final List<Pair> updates, final Function1 onClick) {
      final Function1 key = new KeyFunction(10);
      // Every element reports a null content type, so all firmware rows share the same type.
      final Function1 contentType = new Function1() {
         @Override
         public Object invoke(Object update) {
            return null;
         }
      };
      int size = updates.size();
      // Adapts the element-based key to the index-based form items() takes; updates is read by
      // index when a key is requested, not copied here.
      Function1 keyAt = new Function1() {
         public final Object invoke(int index) {
            return key.invoke(updates.get(index));
         }

         @Override
         public Object invoke(Object index) {
            return invoke(((Number) index).intValue());
         }
      };
      Function1 contentTypeAt = new Function1() {
         public final Object invoke(int index) {
            return contentType.invoke(updates.get(index));
         }

         @Override
         public Object invoke(Object index) {
            return invoke(((Number) index).intValue());
         }
      };
      // Row body, called with the item scope, the row index, the composer and the caller's change
      // flags.
      Function4 itemContent = new Function4() {
         public final void invoke(ComposeScope $this$items, int index, Composer $composer, int $changed) {
            int dirty;
            // If the caller left the scope's bits (mask 6) unset, the composer is asked: 4 means
            // changed and 2 means the same.
            if (($changed & 6) == 0) {
               dirty = (((Composer) $composer).changed($this$items) ? 4 : 2) | $changed;
            } else {
               dirty = $changed;
            }

            // The index is handled the same way in bits 4 and 5: 32 means changed and 16 means the
            // same.
            if (($changed & 48) == 0) {
               dirty |= ((Composer) $composer).changed(index) ? 32 : 16;
            }

            Composer composer = (Composer) $composer;
            // Worked case: $changed 0 with scope and index unchanged gives dirty 2 | 16 = 18, and
            // 18 & 147 = 18, not 146, so the body is requested; the test reaches 146 only when the
            // caller's flags also carry 128.
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               Pair firmwareUpdate = updates.get(index);
               // Opened only on the execute path and closed by endGroup before returning, so the
               // skip path never holds an open group.
               composer.startReplaceGroup(1400414315);
               // The casts throw if a pair's values are not strings.
               final String macAddress = (String) firmwareUpdate.getFirst();
               String message = (String) firmwareUpdate.getSecond();
               NotificationLevel level = NotificationLevel.WARNING;
               // The non-short-circuit | makes both changed calls run on every pass, so the
               // composer reads its slots in the same order each time.
               boolean invalid = composer.changed(onClick) | composer.changed(macAddress);
               Object value = composer.rememberedValue();
               // The click lambda is rebuilt only when onClick or the address changed or the slot
               // is still empty; otherwise the same instance is handed to HomeNotificationItem
               // again.
               if (invalid || value == Composer.Companion.getEmpty()) {
                  value = new Function0() {
                     @Override
                     public Object invoke() {
                        // The handler receives this row's address rather than its index, so a
                        // click still names the right device if the list is reordered.
                        onClick.invoke(macAddress);
                        return Unit.INSTANCE;
                     }
                  };
                  composer.updateRememberedValue(value);
               }

               HomeContentListItemsKt.HomeNotificationItem(message, level, null, (Function0) value, composer, 48, 4);
               composer.endGroup();
               return;
            }

            composer.skipToGroupEnd();
         }

         @Override
         public Object invoke(Object scope, Object index, Object composer, Object changed) {
            invoke((ComposeScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      };
      ComposableBlock content = new ComposableBlock(itemContent, true, 802480018);
      ((LazyListScopeImpl) $this$firmwareUpdateNotifications).items(size, keyAt, contentTypeAt, content);
   }

   /**
    * Keys are the first pair value with a fixed prefix, e.g. address AA gives firmware_AA; two
    * updates with the same first value get the same key.
    */
   private static final Object firmwareUpdateKeyOf(Pair update) {
      return "firmware_" + (String) update.getFirst();
   }

   private static final Unit whatsNewNotificationItemContent(final Function0 onClick, ComposeScope $this$item, Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         HomeContentListItemsKt.HomeNotificationItem(StringResources.stringResource(composer, R.string.whats_new_title), NotificationLevel.UPDATE, null, onClick, composer, 48, 4);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static final void marketingSignUpNotification(LazyListScope $this$marketingSignUpNotification, boolean show, Function0 onClick) {
      if (show) {
         ComposeLambda2 content = new ComposeLambda2(8, onClick);
         LazyListScope.addItem($this$marketingSignUpNotification, new ComposableBlock(content, true, 1453424047));
      }
   }

   private static final Unit marketingSignUpNotificationItemContent(final Function0 onClick, ComposeScope $this$item, Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         HomeContentListItemsKt.HomeNotificationItem(StringResources.stringResource(composer, R.string.update_marketing_preferences), NotificationLevel.UPDATE, null, onClick, composer, 48, 4);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Adds one row per message; each row gets a dismiss callback and an action-button callback,
    * both called with that row's message.
    */
   public static final void messages(LazyListScope $this$messages, final List<NavigationTarget> messages, final Function1 onDismissClicked, final Function1 onActionButtonClicked) {
      final Function1 key = new KeyFunction(11);
      final Function1 contentType = new Function1() {
         @Override
         public Object invoke(Object message) {
            return null;
         }
      };
      int size = messages.size();
      Function1 keyAt = new Function1() {
         public final Object invoke(int index) {
            return key.invoke(messages.get(index));
         }

         @Override
         public Object invoke(Object index) {
            return invoke(((Number) index).intValue());
         }
      };
      Function1 contentTypeAt = new Function1() {
         public final Object invoke(int index) {
            return contentType.invoke(messages.get(index));
         }

         @Override
         public Object invoke(Object index) {
            return invoke(((Number) index).intValue());
         }
      };
      Function4 itemContent = new Function4() {
         public final void invoke(ComposeScope $this$items, int index, Composer $composer, int $changed) {
            int dirty;
            if (($changed & 6) == 0) {
               dirty = (((Composer) $composer).changed($this$items) ? 4 : 2) | $changed;
            } else {
               dirty = $changed;
            }

            if (($changed & 48) == 0) {
               dirty |= ((Composer) $composer).changed(index) ? 32 : 16;
            }

            Composer composer = (Composer) $composer;
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               final NavigationTarget message = messages.get(index);
               composer.startReplaceGroup(548031568);
               // changedInstance compares the message by reference, so a new message object
               // rebuilds the callback even if it holds the same data.
               boolean invalid = composer.changed(onDismissClicked) | composer.changedInstance(message);
               Object value = composer.rememberedValue();
               // The empty marker is read once and reused for both remembered-slot checks below.
               EmptyMarker2 empty = Composer.Companion.getEmpty();
               if (invalid || value == empty) {
                  value = new Function0() {
                     @Override
                     public Object invoke() {
                        onDismissClicked.invoke(message);
                        return Unit.INSTANCE;
                     }
                  };
                  composer.updateRememberedValue(value);
               }

               Function0 onDismiss = (Function0) value;
               boolean actionInvalid = composer.changed(onActionButtonClicked) | composer.changedInstance(message);
               // This second rememberedValue reads the next slot, so the dismiss lambda must
               // always be remembered before the action lambda.
               Object actionValue = composer.rememberedValue();
               if (actionInvalid || actionValue == empty) {
                  actionValue = new Function0() {
                     @Override
                     public Object invoke() {
                        onActionButtonClicked.invoke(message);
                        return Unit.INSTANCE;
                     }
                  };
                  composer.updateRememberedValue(actionValue);
               }

               // The trailing 0 passes no change information, and 2 marks the second argument,
               // passed as null, as taking its default.
               HomeContentListItemsKt.HomeMessageItem(message, null, onDismiss, (Function0) actionValue, composer, 0, 2);
               composer.endGroup();
               return;
            }

            composer.skipToGroupEnd();
         }

         @Override
         public Object invoke(Object scope, Object index, Object composer, Object changed) {
            invoke((ComposeScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      };
      ComposableBlock content = new ComposableBlock(itemContent, true, 802480018);
      ((LazyListScopeImpl) $this$messages).items(size, keyAt, contentTypeAt, content);
   }

   /**
    * A row's key is the message's own key field, so a row keeps its identity when other messages
    * are added or removed.
    */
   private static final Object messageKeyOf(NavigationTarget message) {
      return message.key;
   }

   public static final void powerSaverOnNotification(LazyListScope $this$powerSaverOnNotification, boolean show, Function0 onClick) {
      if (show) {
         // Like the other boolean builders, false means no row; the captured onClick is used only
         // by the item's content.
         ComposeLambda2 content = new ComposeLambda2(7, onClick);
         LazyListScope.addItem($this$powerSaverOnNotification, new ComposableBlock(content, true, -23150788));
      }
   }

   private static final Unit powerSaverOnNotificationItemContent(final Function0 onClick, ComposeScope $this$item, Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         // ERROR level, the same as the connection warning and background activity rows, unlike
         // the UPDATE-level rows.
         HomeContentListItemsKt.HomeNotificationItem(StringResources.stringResource(composer, R.string.le_insights_requires_silence_power_saver), NotificationLevel.ERROR, null, onClick, composer, 48, 4);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static final void roadRatingOnboardingNotification(LazyListScope $this$roadRatingOnboardingNotification, boolean show, Function0 onClick) {
      if (show) {
         ComposeLambda2 content = new ComposeLambda2(9, onClick);
         LazyListScope.addItem($this$roadRatingOnboardingNotification, new ComposableBlock(content, true, -485718267));
      }
   }

   private static final Unit roadRatingOnboardingNotificationItemContent(final Function0 onClick, ComposeScope $this$item, Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         // UPDATE level, the same as the marketing sign-up and what's new rows.
         HomeContentListItemsKt.HomeNotificationItem(StringResources.stringResource(composer, R.string.beelov_onboarding_ride_quality_card_title), NotificationLevel.UPDATE, null, onClick, composer, 48, 4);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static final void whatsNewNotification(LazyListScope $this$whatsNewNotification, boolean show, Function0 onClick) {
      // A true flag adds the what's new row, whose body uses the whats_new_title string at UPDATE
      // level.
      if (show) {
         ComposeLambda2 content = new ComposeLambda2(10, onClick);
         LazyListScope.addItem($this$whatsNewNotification, new ComposableBlock(content, true, 1453222814));
      }
   }
}
