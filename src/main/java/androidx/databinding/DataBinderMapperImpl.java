/*
 * Routes a layout id to the binding class that wraps an inflated view of that layout. Any id it
 * does not know goes to the mappers returned by collectDependencies, one at a time, and the first
 * non-null result is used. The array overload binds only the first view, so a layout inflated as
 * several root views is handled as its first root. Each layout maps to exactly one binding class,
 * so a new bound layout needs its own case here or a dependency mapper that knows it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

import app.base.binding.MessageBindingImpl;
import app.binding.ApplyBinding;
import app.binding.ApplyListBinding;
import app.binding.CategoryBinding;
import app.binding.ChristmasBinding;
import app.binding.ClassicBinding;
import app.binding.CuteBinding;
import app.binding.DownloadBinding;
import app.binding.HomeBinding;
import app.binding.AlbumAddBinding;
import app.binding.HotBinding;
import app.binding.IconDetailsBinding;
import app.binding.ImageItemBinding;
import app.binding.ItemBinding;
import app.binding.ReplaceBinding;
import app.binding.MineBinding;
import app.binding.PictureAlbumItemBinding;
import app.binding.PictureItemBinding;
import app.binding.PopularBinding;
import app.binding.SelectMediaItemBinding;
import app.binding.SelectPictureBinding;
import app.binding.SystemBinding;
import app.binding.ThemeItemBinding;
import app.more.databinding.MoreInfoBinding;
import com.about.page.databinding.AboutActivityBinding;
import dshark.app.yingcang.R;

/**
 * The app module's binding mapper: maps each bound layout of the app to its binding class, and hands
 * other layouts to the library mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list and a new dependency mapper are built on every call, including each fallback
        // lookup from getDataBinder's default branch; nothing is cached.
        return Collections.<DataBinderMapper>singletonList(new stark.vlist.base.DataBinderMapperImpl());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Cases match the app's R.layout ids; an id found neither here nor in any dependency gives
        // null.
        switch (layoutId) {
            case R.layout.activity_apply: return new ApplyBinding(component, view);
            case R.layout.activity_icon_details: return new IconDetailsBinding(component, view);
            case R.layout.activity_mine: return new MineBinding(component, view);
            case R.layout.activity_replace: return new ReplaceBinding(component, view);
            case R.layout.activity_select_picture: return new SelectPictureBinding(component, view);
            case R.layout.activity_home: return new HomeBinding(component, view);
            case R.layout.activity_more_info: return new MoreInfoBinding(component, view);
            case R.layout.activity_about: return new AboutActivityBinding(component, view);
            case R.layout.fragment_album_add: return new AlbumAddBinding(component, view);
            case R.layout.fragment_apply: return new ApplyListBinding(component, view);
            case R.layout.fragment_christmas_icon: return new ChristmasBinding(component, view);
            case R.layout.fragment_classic_icon: return new ClassicBinding(component, view);
            case R.layout.fragment_cute_icon: return new CuteBinding(component, view);
            case R.layout.fragment_download: return new DownloadBinding(component, view);
            case R.layout.fragment_hot: return new HotBinding(component, view);
            case R.layout.fragment_popular_icon: return new PopularBinding(component, view);
            case R.layout.fragment_system: return new SystemBinding(component, view);
            // Item layouts map to classes whose names differ from the layout names, e.g.
            // item_apply gives CategoryBinding and item_hot gives ThemeItemBinding, so go by this
            // switch and not by name.
            case R.layout.item_apply: return new CategoryBinding(component, view);
            case R.layout.item_apply_child: return new ItemBinding(component, view);
            case R.layout.item_hot: return new ThemeItemBinding(component, view);
            case R.layout.item_hot_child: return new PictureItemBinding(component, view);
            case R.layout.item_icon_details: return new PictureAlbumItemBinding(component, view);
            case R.layout.item_phone_picture: return new SelectMediaItemBinding(component, view);
            case R.layout.item_select_picture: return new ImageItemBinding(component, view);
            case R.layout.dialog_loading: return new MessageBindingImpl(component, view);
            default:
                // Dependencies are asked in list order and the first binding found wins; with a
                // single dependency that mapper decides alone.
                for (DataBinderMapper mapper : collectDependencies()) {
                    ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
                    if (binding != null) {
                        return binding;
                    }
                }
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null without reaching the switch; otherwise only views[0] is
        // passed on, so views after the first are not bound.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
