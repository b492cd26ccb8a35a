/*
 * Maps one inflated screen layout onto the typed view fields of its superclass and keeps an
 * included title binding in step with it. Construction walks the root through mapBindings into a
 * 155-slot array, guided by a table of one include and a table of view ids. Each slot is then cast
 * to its view type and handed to the superclass in a fixed order. The layout declares no
 * variables, so the only bound work is the included title binding. Its whole-object changes set
 * dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears the bits and forwards to
 * the title binding; every read or write of the shared dirty word is guarded by synchronizing on
 * this instance.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.BR;
import com.brasavo.ydsocial.R;

/**
 * The superclass receives every mapped view through its constructor; this subclass adds only the
 * slot-0 root reference, the dirty flags and the bind logic for the included title.
 */
public class ActivityMaterialsMoreBindingImpl extends ActivityMaterialsMoreBinding {

    /**
     * Describes the one layout include: the parent slot it sits under, the tag it is found by, the
     * slot it fills and the layout resource it inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array; a view whose id is in
     * neither this table nor the include table gets no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 155 is the slot count and must equal the size passed to mapBindings in the public
        // constructor: slot 0 is the root, slot 1 the include, and slots 2 to 154 come from the id
        // table.
        sIncludes = new ViewDataBinding.IncludedLayouts(155);
        // The include is looked up under the view at slot 0, matched by the tag string, bound into
        // slot 1 and inflated from the given layout; the three arrays are parallel, so entry i of
        // each describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title_white"},
            new int[] {1},
            new int[] {R.layout.view_common_title_white});
        // Entries run from slot 2 to slot 154 with no gap, 153 ids in all.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is cast to WebView and passed as the second-to-last superclass argument, so the
        // slot number here and the cast position below must stay in step.
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tvDataCompleteness, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.imgRedEnvelope, 6);
        sViewsWithIds.put(R.id.clHead, 7);
        sViewsWithIds.put(R.id.viewHeadBg, 8);
        sViewsWithIds.put(R.id.head, 9);
        sViewsWithIds.put(R.id.clEditInfo, 10);
        sViewsWithIds.put(R.id.editInfo, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.clGrade, 13);
        sViewsWithIds.put(R.id.con_grade1, 14);
        sViewsWithIds.put(R.id.txtGrade1, 15);
        sViewsWithIds.put(R.id.con_grade2, 16);
        sViewsWithIds.put(R.id.txtGrade2, 17);
        sViewsWithIds.put(R.id.con_grade3, 18);
        sViewsWithIds.put(R.id.txtGrade3, 19);
        sViewsWithIds.put(R.id.clMyAlbum, 20);
        sViewsWithIds.put(R.id.conMyAlbum, 21);
        sViewsWithIds.put(R.id.tvMyAlbum, 22);
        sViewsWithIds.put(R.id.tvMyAlbumPerfect, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.clEmpty6, 25);
        sViewsWithIds.put(R.id.con22, 26);
        sViewsWithIds.put(R.id.tvDeclarationInfo, 27);
        sViewsWithIds.put(R.id.tvDeclarationInfoPerfect, 28);
        sViewsWithIds.put(R.id.declarationInfo, 29);
        sViewsWithIds.put(R.id.declarationContent, 30);
        sViewsWithIds.put(R.id.clVoiceSign, 31);
        sViewsWithIds.put(R.id.conVoiceSign, 32);
        sViewsWithIds.put(R.id.tvVoiceSignPerfect, 33);
        sViewsWithIds.put(R.id.tvVoiceSign1, 34);
        sViewsWithIds.put(R.id.conVoiceSign2, 35);
        sViewsWithIds.put(R.id.iv, 36);
        sViewsWithIds.put(R.id.lineWaveVoiceView, 37);
        sViewsWithIds.put(R.id.imgPlayVoice, 38);
        sViewsWithIds.put(R.id.tvSecond, 39);
        sViewsWithIds.put(R.id.tvRecordNow, 40);
        sViewsWithIds.put(R.id.clEmpty14, 41);
        sViewsWithIds.put(R.id.con31, 42);
        sViewsWithIds.put(R.id.tvMyHometownPerfect, 43);
        sViewsWithIds.put(R.id.con32, 44);
        sViewsWithIds.put(R.id.addMyHometown, 45);
        sViewsWithIds.put(R.id.tvMyHometown, 46);
        sViewsWithIds.put(R.id.clEducation, 47);
        sViewsWithIds.put(R.id.conEducation, 48);
        sViewsWithIds.put(R.id.tvEducation, 49);
        sViewsWithIds.put(R.id.tvEducationPerfect, 50);
        sViewsWithIds.put(R.id.con7, 51);
        sViewsWithIds.put(R.id.educationInfo, 52);
        sViewsWithIds.put(R.id.clEmpty3, 53);
        sViewsWithIds.put(R.id.con1, 54);
        sViewsWithIds.put(R.id.tvBasicInfo, 55);
        sViewsWithIds.put(R.id.tvBasicInfoPerfect, 56);
        sViewsWithIds.put(R.id.view, 57);
        sViewsWithIds.put(R.id.con2, 58);
        sViewsWithIds.put(R.id.heightInfo, 59);
        sViewsWithIds.put(R.id.view2, 60);
        sViewsWithIds.put(R.id.con3, 61);
        sViewsWithIds.put(R.id.weightInfo, 62);
        sViewsWithIds.put(R.id.viewBirthday, 63);
        sViewsWithIds.put(R.id.conBirthday, 64);
        sViewsWithIds.put(R.id.birthdayInfo, 65);
        sViewsWithIds.put(R.id.view7, 66);
        sViewsWithIds.put(R.id.con8, 67);
        sViewsWithIds.put(R.id.careerInfo, 68);
        sViewsWithIds.put(R.id.view8, 69);
        sViewsWithIds.put(R.id.con9, 70);
        sViewsWithIds.put(R.id.annualIncomeInfo, 71);
        sViewsWithIds.put(R.id.clEmpty4, 72);
        sViewsWithIds.put(R.id.con6, 73);
        sViewsWithIds.put(R.id.tvMoreInfoPerfect, 74);
        sViewsWithIds.put(R.id.view6, 75);
        sViewsWithIds.put(R.id.con10, 76);
        sViewsWithIds.put(R.id.emotionalStatusInfo, 77);
        sViewsWithIds.put(R.id.view10, 78);
        sViewsWithIds.put(R.id.con11, 79);
        sViewsWithIds.put(R.id.familyPlanInfo, 80);
        sViewsWithIds.put(R.id.view11, 81);
        sViewsWithIds.put(R.id.con12, 82);
        sViewsWithIds.put(R.id.communicationStyleInfo, 83);
        sViewsWithIds.put(R.id.view12, 84);
        sViewsWithIds.put(R.id.con13, 85);
        sViewsWithIds.put(R.id.loveWayInfo, 86);
        sViewsWithIds.put(R.id.view34, 87);
        sViewsWithIds.put(R.id.con34, 88);
        sViewsWithIds.put(R.id.liveSituationInfo, 89);
        sViewsWithIds.put(R.id.view35, 90);
        sViewsWithIds.put(R.id.con35, 91);
        sViewsWithIds.put(R.id.myCarInfo, 92);
        sViewsWithIds.put(R.id.view36, 93);
        sViewsWithIds.put(R.id.con36, 94);
        sViewsWithIds.put(R.id.myHouseInfo, 95);
        sViewsWithIds.put(R.id.clEmpty5, 96);
        sViewsWithIds.put(R.id.con14, 97);
        sViewsWithIds.put(R.id.tvLifeHabit, 98);
        sViewsWithIds.put(R.id.tvLifeHabitPerfect, 99);
        sViewsWithIds.put(R.id.view14, 100);
        sViewsWithIds.put(R.id.con15, 101);
        sViewsWithIds.put(R.id.petHobbyInfo, 102);
        sViewsWithIds.put(R.id.view15, 103);
        sViewsWithIds.put(R.id.con16, 104);
        sViewsWithIds.put(R.id.drinkInfo, 105);
        sViewsWithIds.put(R.id.view16, 106);
        sViewsWithIds.put(R.id.con17, 107);
        sViewsWithIds.put(R.id.smokeInfo, 108);
        sViewsWithIds.put(R.id.view17, 109);
        sViewsWithIds.put(R.id.con18, 110);
        sViewsWithIds.put(R.id.fitnessInfo, 111);
        sViewsWithIds.put(R.id.view18, 112);
        sViewsWithIds.put(R.id.con19, 113);
        sViewsWithIds.put(R.id.dietInfo, 114);
        sViewsWithIds.put(R.id.view19, 115);
        sViewsWithIds.put(R.id.con20, 116);
        sViewsWithIds.put(R.id.socialMediaInfo, 117);
        sViewsWithIds.put(R.id.view20, 118);
        sViewsWithIds.put(R.id.con21, 119);
        sViewsWithIds.put(R.id.sleepHabitInfo, 120);
        sViewsWithIds.put(R.id.clEmpty7, 121);
        sViewsWithIds.put(R.id.con23, 122);
        sViewsWithIds.put(R.id.tvLikeType, 123);
        sViewsWithIds.put(R.id.tvLikeTypePerfect, 124);
        sViewsWithIds.put(R.id.addLikeType, 125);
        sViewsWithIds.put(R.id.rvLikeType, 126);
        sViewsWithIds.put(R.id.clEmpty8, 127);
        sViewsWithIds.put(R.id.con24, 128);
        sViewsWithIds.put(R.id.tvMyCharmingPlace, 129);
        sViewsWithIds.put(R.id.tvMyCharmingPlacePerfect, 130);
        sViewsWithIds.put(R.id.addMyCharmingPlace, 131);
        sViewsWithIds.put(R.id.rvMyCharmingPlace, 132);
        sViewsWithIds.put(R.id.clEmpty9, 133);
        sViewsWithIds.put(R.id.con25, 134);
        sViewsWithIds.put(R.id.tvPurpose, 135);
        sViewsWithIds.put(R.id.tvPurposePerfect, 136);
        sViewsWithIds.put(R.id.addPurpose, 137);
        sViewsWithIds.put(R.id.rvPurpose, 138);
        sViewsWithIds.put(R.id.clEmpty10, 139);
        sViewsWithIds.put(R.id.con26, 140);
        sViewsWithIds.put(R.id.tvPersonalityTag, 141);
        sViewsWithIds.put(R.id.tvPersonalityTagPerfect, 142);
        sViewsWithIds.put(R.id.addPersonalityTag, 143);
        sViewsWithIds.put(R.id.rvPersonalityTag, 144);
        sViewsWithIds.put(R.id.clEmpty11, 145);
        sViewsWithIds.put(R.id.con27, 146);
        sViewsWithIds.put(R.id.tvInterestTag, 147);
        sViewsWithIds.put(R.id.tvInterestTagPerfect, 148);
        sViewsWithIds.put(R.id.rvInterestTag, 149);
        sViewsWithIds.put(R.id.clGameAccount, 150);
        sViewsWithIds.put(R.id.conGameAccount, 151);
        sViewsWithIds.put(R.id.tvGameAccount, 152);
        sViewsWithIds.put(R.id.tvGameAccountPerfect, 153);
        // Slot 154 is the highest index, one below the array size of 155; a new id needs the next
        // free slot, a larger size in both places and a new cast argument in the superclass call.
        sViewsWithIds.put(R.id.rvGameAccount, 154);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root hierarchy and returns an array in which slot n holds the view
     * whose id the table maps to n, or the include binding for slot 1; the private constructor
     * then consumes that array.
     */
    public ActivityMaterialsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 155, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is read once here; the slot index, the cast type and the argument position
     * must agree with the superclass constructor, or the cast throws ClassCastException when the
     * layout is inflated.
     */
    private ActivityMaterialsMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single field id 0 handled
        // in onFieldChange; the arguments that follow are in the superclass's parameter order, not
        // in slot order, so slot 125 comes first and slot 62 last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[139]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[145]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[127]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[133]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[150]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[128]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[134]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[140]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[146]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[151]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[111]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (com.brasavo.ydsocial.widget.LineWaveVoiceView2) bindings[37]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[102]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[154]
            , (androidx.recyclerview.widget.RecyclerView) bindings[149]
            , (androidx.recyclerview.widget.RecyclerView) bindings[126]
            , (androidx.recyclerview.widget.RecyclerView) bindings[132]
            , (androidx.recyclerview.widget.RecyclerView) bindings[144]
            , (androidx.recyclerview.widget.RecyclerView) bindings[138]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[100]
            , (android.view.View) bindings[103]
            , (android.view.View) bindings[106]
            , (android.view.View) bindings[109]
            , (android.view.View) bindings[112]
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[8]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.TextView) bindings[62]
            );
        // Slot 0 is the root ConstraintLayout; the superclass has no field for it, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Nulls the tag on the root view once mapping has read it.
        this.mboundView0.setTag(null);
        // Registers the title binding from slot 1 as contained in this binding, tying it to this
        // binding's rebind requests.
        setContainedBinding(this.viewTitle);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the title binding is bound even
        // though no variable is ever set.
        invalidateAll();
    }

    /**
     * Marks this binding and the title binding as needing a full rebind, then asks for
     * executeBindings to be scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending 0x1 bit is replaced by 0x2, which still
                // counts as pending because the word is nonzero; before this first call the word
                // holds all ones from its initializer.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here gives the title binding its own pending work, which
        // executeBindingsOn then runs during this binding's pass.
        viewTitle.invalidateAll();
        // Only schedules the rebind; the actual binding happens later in executeBindings, not
        // here.
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are nonzero or the title binding reports its
     * own; for example, just after executeBindings clears the flags, a pending change in the title
     * still yields true through the second check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty word is read under the lock; the title binding is queried after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables: the id and value are ignored, nothing is stored, nothing
     * is marked dirty, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets the owner on this binding first, then on the title binding, so both observe
     * lifecycle-aware data with the same owner; a null owner is passed to both alike.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes; the return value says whether the change makes
     * this binding dirty. Field id 0 is the title binding, the only one registered, and any other
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all, meaning the whole title binding, marks this binding
     * dirty; a change to a single property id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewTitle(ViewCommonTitleWhiteBinding ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps any bit already set, so a pending 0x2 from invalidateAll survives
                    // and the word becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No expressions are evaluated here: the flags are cleared and the title binding's own pending
     * bindings are run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change reported during the pass sets a fresh
            // bit instead of being wiped by a later reset.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work now, within this pass, rather than leaving it to a
        // separate schedule.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
