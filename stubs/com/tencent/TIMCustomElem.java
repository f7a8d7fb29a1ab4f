// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: the element of an
// app-defined (custom) message. The app sends none; it only tells them apart.
package com.tencent;

public class TIMCustomElem extends TIMElem {
}
