/*
 * Builds a fixed catalog of bundled icon drawables in four sections and shows it as a vertical
 * list through one adapter. initViews creates the empty lists, loads the section titles from a
 * string-array resource and attaches the adapter. initData then fills each section's list, wraps
 * it into a group with a title, an English label and a color string, and hands all groups to the
 * adapter at once. initData relies on initViews having run first, since every list and the titles
 * array are created there.
 */
package app.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dshark.app.yingcang.R;

import app.binding.AbstractHotBinding;

import app.model.HotBean;

import app.adapter.HotAdapter;

import app.base.ui.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseBindingFragment<AbstractHotBinding> {

    /**
     * One entry per section in display order: popular, cute, christmas, jindian; this order is the
     * order the adapter receives.
     */
    public List<HotBean>              groups;
    /**
     * Each of these four lists is filled once in initData and given to exactly one group.
     */
    public List<HotBean.ClassBean>    popularIcons;
    public List<HotBean.ClassBean>    cuteIcons;
    public List<HotBean.ClassBean>    christmasIcons;
    public List<HotBean.ClassBean>    jindianIcons;
    /**
     * Read from the hot_titles array resource; initData indexes it from 0 to 3, so the array needs
     * at least four entries or building a group throws ArrayIndexOutOfBoundsException.
     */
    public String[]                   titles;
    public HotAdapter groupAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot;
    }

    @Override
    public void initViews() {
        // The lists are created here rather than at declaration, so they exist only after
        // initViews has run.
        groups = new ArrayList<>();
        popularIcons = new ArrayList<>();
        cuteIcons = new ArrayList<>();
        christmasIcons = new ArrayList<>();
        jindianIcons = new ArrayList<>();

        titles = getResources().getStringArray(R.array.hot_titles);
        // A LinearLayoutManager stacks the groups vertically, one row per section.
        binding.rvHot.setLayoutManager(new LinearLayoutManager(context));
        groupAdapter = new HotAdapter();
        binding.rvHot.setAdapter(groupAdapter);
    }

    /**
     * The lists are not cleared here, so a second call would append the same icons and groups
     * again.
     */
    @Override
    public void initData() {
        // Drawable ids run in one unbroken sequence across the sections: aa1–aa20 popular (20
        // icons), aa21–aa37 cute (17), aa38–aa62 christmas (25), aa63–aa82 jindian (20), 82 in
        // all, each created with false as its second argument.
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa1, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa2, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa3, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa4, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa5, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa6, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa7, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa8, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa9, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa10, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa11, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa12, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa13, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa14, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa15, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa16, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa17, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa18, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa19, false));
        popularIcons.add(new HotBean.ClassBean(R.drawable.aa20, false));
        // Each group gets the title from the resource array, a fixed English label and a #RRGGBB
        // color string; the color is passed as text and is not parsed here.
        groups.add(new HotBean(titles[0], "POPULAR ICON", "#000000", popularIcons));

        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa21, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa22, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa23, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa24, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa25, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa26, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa27, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa28, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa29, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa30, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa31, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa32, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa33, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa34, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa35, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa36, false));
        cuteIcons.add(new HotBean.ClassBean(R.drawable.aa37, false));
        // Cute section: 17 icons, aa21 through aa37, titled by titles[1].
        groups.add(new HotBean(titles[1], "CUTE ICON", "#216E58", cuteIcons));

        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa38, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa39, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa40, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa41, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa42, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa43, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa44, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa45, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa46, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa47, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa48, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa49, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa50, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa51, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa52, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa53, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa54, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa55, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa56, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa57, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa58, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa59, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa60, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa61, false));
        christmasIcons.add(new HotBean.ClassBean(R.drawable.aa62, false));
        // Christmas section: 25 icons, aa38 through aa62, titled by titles[2].
        groups.add(new HotBean(titles[2], "CHRISTMAS ICON", "#F2F2F2", christmasIcons));

        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa63, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa64, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa65, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa66, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa67, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa68, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa69, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa70, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa71, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa72, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa73, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa74, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa75, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa76, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa77, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa78, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa79, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa80, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa81, false));
        jindianIcons.add(new HotBean.ClassBean(R.drawable.aa82, false));
        // Jindian section: 20 icons, aa63 through aa82, the end of the sequence, titled by
        // titles[3].
        groups.add(new HotBean(titles[3], "JINDIAN ICON", "#646229", jindianIcons));
        // The adapter receives all four groups in one call, after every list is filled, so it
        // never sees a partly built catalog.
        groupAdapter.setNewInstance(groups);
    }
}
