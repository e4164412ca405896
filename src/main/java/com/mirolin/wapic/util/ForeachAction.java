/*
 * Callback invoked once per key and value by MapUtil.foreach.
 */
package com.mirolin.wapic.util;

/**
*
* 遍历回调接口
* 
* 
*/
public interface ForeachAction<T, E> {

public void action(T key, E value);

}
