/*
 * An empty ViewModel with no state or methods.
 */
package com.quarorix.xpzjz.ui.vm

import androidx.lifecycle.ViewModel

class VmEditAddress : ViewModel() {

}
