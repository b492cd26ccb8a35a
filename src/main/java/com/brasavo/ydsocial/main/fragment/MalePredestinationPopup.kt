package com.brasavo.ydsocial.main.fragment

import razerdp.basepopup.BasePopupWindow

/** A popup of PairFragments; the fragment sets its content and gravity. */
class MalePredestinationPopup(fragment: PairFragments) : BasePopupWindow(fragment)
