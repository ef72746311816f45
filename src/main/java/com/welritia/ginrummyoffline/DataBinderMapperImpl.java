/*
 * Maps the app's data-binding layouts to their generated binding classes so that inflating a bound
 * layout yields the right binding object. A static table turns each layout resource id into a
 * local index from 1 to 21. The single-view getDataBinder looks that index up, demands a non-null
 * view tag, and builds the binding only when the tag equals the expected "layout/<name>_0" string.
 * Layouts missing from the table yield null. The array overload never builds a binding.
 * collectDependencies hands the library's base-adapters mapper back as this mapper's one
 * dependency.
 */
package com.welritia.ginrummyoffline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.l_2;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AvatarItemBindingImpl;
import app.databinding.BadgeItemBindingImpl;
import app.databinding.BannerBinding;
import app.databinding.CardBinding;
import app.databinding.DailyRewardBinding;
import app.databinding.FreeChipBinding;
import app.databinding.GameItemBinding;
import app.databinding.GameTableBinding;
import app.databinding.MainMenuBinding;
import app.databinding.OfferPopupBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.QuestBinding2;
import app.databinding.QuestBindingImpl;
import app.databinding.ScoreBoardDialogBindingImpl;
import app.databinding.StoreBinding;
import app.databinding.TableBinding;
import app.databinding.TableBindingImpl;
import app.databinding.TableSettingsBindingImpl;
import app.databinding.ThemeItemBinding;
import app.databinding.UserInfoBinding;
import app.databinding.VipBadgesBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource ids, valued by the local case numbers used in the switch below; the
   * initial capacity of 21 equals the number of entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // The numbers must stay unique, above zero and in step with the switch cases, because
    // getDataBinder treats 0 as "not mapped" and dispatches on the stored value.
    layoutIds.put(R.layout.activity_profile1, 1);
    layoutIds.put(R.layout.activity_quest, 2);
    layoutIds.put(R.layout.activity_score__board, 3);
    layoutIds.put(R.layout.adapter_quest, 4);
    layoutIds.put(R.layout.banner_activity, 5);
    layoutIds.put(R.layout.buy_chips, 6);
    layoutIds.put(R.layout.dash_board1, 7);
    layoutIds.put(R.layout.free_video_chips_dialog, 8);
    layoutIds.put(R.layout.more_game_adapter, 9);
    layoutIds.put(R.layout.playingscreen, 10);
    layoutIds.put(R.layout.private_table, 11);
    layoutIds.put(R.layout.real_how_to_play, 12);
    layoutIds.put(R.layout.score_board_adapter, 13);
    layoutIds.put(R.layout.vip_store, 14);
    layoutIds.put(R.layout.vip_store_avatar_items, 15);
    layoutIds.put(R.layout.vip_store_badges_items, 16);
    layoutIds.put(R.layout.vip_store_badges_section, 17);
    layoutIds.put(R.layout.vip_store_cards_items, 18);
    layoutIds.put(R.layout.vip_store_dialog, 19);
    layoutIds.put(R.layout.vip_store_table_items, 20);
    layoutIds.put(R.layout.vip_store_theme_items, 21);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public l_2 getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout outside the table
    // skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because every mapped case validates it; a bound layout's
      // root view carries it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only for an exact tag match and otherwise throws. For
      // example, layout id R.layout.buy_chips maps to 6, and tag "layout/buy_chips_0" yields an
      // OfferPopupBinding.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison calls equals on the literal, so a tag of a non-String type simply fails
          // the match and reaches the throw below.
          if ("layout/activity_profile1_0".equals(tag)) {
            return new ProfileBindingImpl(view);
          }
          // A view whose tag belongs to a different layout lands here rather than being bound with
          // the wrong class.
          throw new IllegalArgumentException("The tag for activity_profile1 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_quest_0".equals(tag)) {
            return new QuestBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_quest is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_score__board_0".equals(tag)) {
            return new ScoreBoardDialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_score__board is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adapter_quest_0".equals(tag)) {
            return new QuestBinding2(view);
          }
          throw new IllegalArgumentException("The tag for adapter_quest is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/banner_activity_0".equals(tag)) {
            return new BannerBinding(view);
          }
          throw new IllegalArgumentException("The tag for banner_activity is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/buy_chips_0".equals(tag)) {
            return new OfferPopupBinding(view);
          }
          throw new IllegalArgumentException("The tag for buy_chips is invalid. Received: " + tag);
        }
        // The binding class names do not always echo the layout names; dash_board1 is bound by
        // MainMenuBinding, so changes must follow this mapping, not the names.
        case  7: {
          if ("layout/dash_board1_0".equals(tag)) {
            return new MainMenuBinding(view);
          }
          throw new IllegalArgumentException("The tag for dash_board1 is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/free_video_chips_dialog_0".equals(tag)) {
            return new FreeChipBinding(view);
          }
          throw new IllegalArgumentException("The tag for free_video_chips_dialog is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/more_game_adapter_0".equals(tag)) {
            return new GameItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for more_game_adapter is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/playingscreen_0".equals(tag)) {
            return new TableBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for playingscreen is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/private_table_0".equals(tag)) {
            return new TableSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for private_table is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/real_how_to_play_0".equals(tag)) {
            return new GameTableBinding(view);
          }
          throw new IllegalArgumentException("The tag for real_how_to_play is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/score_board_adapter_0".equals(tag)) {
            return new UserInfoBinding(view);
          }
          throw new IllegalArgumentException("The tag for score_board_adapter is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/vip_store_0".equals(tag)) {
            return new StoreBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/vip_store_avatar_items_0".equals(tag)) {
            return new AvatarItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_avatar_items is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/vip_store_badges_items_0".equals(tag)) {
            return new BadgeItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_badges_items is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/vip_store_badges_section_0".equals(tag)) {
            return new VipBadgesBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_badges_section is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/vip_store_cards_items_0".equals(tag)) {
            return new CardBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_cards_items is invalid. Received: " + tag);
        }
        // vip_store_dialog is bound by DailyRewardBinding, another pairing that the names alone
        // would not suggest.
        case  19: {
          if ("layout/vip_store_dialog_0".equals(tag)) {
            return new DailyRewardBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_dialog is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/vip_store_table_items_0".equals(tag)) {
            return new TableBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_table_items is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/vip_store_theme_items_0".equals(tag)) {
            return new ThemeItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_theme_items is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts with no entry in layoutIds.
    return null;
  }

  @Override
  public l_2 getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so views[0] below is never read
    // out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for mapped layouts; a missing tag throws,
      // but a present one still falls through.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs.
    return null;
  }
}
