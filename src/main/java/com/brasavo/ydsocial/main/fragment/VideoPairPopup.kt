package com.brasavo.ydsocial.main.fragment

import razerdp.basepopup.BasePopupWindow

/** A popup of PairFragments; the fragment sets its content and gravity. */
class VideoPairPopup(fragment: PairFragments) : BasePopupWindow(fragment)
