package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the chat kit's fragments.
 */
public abstract class TFragment extends Fragment {
}
