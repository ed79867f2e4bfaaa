/*
 * Wraps calls into the native faceunity SDK so that each one is logged. Most methods write a
 * verbose line with their arguments, make the native call, then write a debug line that adds the
 * returned status code. Results are only logged and never returned, so callers cannot learn here
 * whether a parameter, texture or binding took effect. The object holds no state beyond the
 * error-text map, and every handle passed in must come from that SDK.
 */
package com.faceunity.core.support

import com.faceunity.wrapper.faceunity
import logging.Logger

/**
 * DESC：faceunity SDK工具类
 */
object SDKController {

    private const val TAG = "KIT_SDKController"

    /**
     * Maps a native error code to extra debug text for checkSystemError. It starts empty and
     * nothing here adds entries, so lookups yield null until something fills it.
     */
    val systemErrorMaps = object : HashMap<Int, String>() {}

    /**
     * Returns the native version string unchanged. The also() block logs it as a side effect
     * without altering the value.
     */
    fun getVersion(): String = faceunity.fuGetVersion().also {result ->
            Logger.debug(TAG, "fuGetVersion  res:$result  ")
        }

    /**
     * Reads the native system error code. Zero means no error, and only a nonzero code leads to
     * the text lookup from both the SDK and systemErrorMaps.
     */
    fun checkSystemError(){
        val mError = faceunity.fuGetSystemError()
        if (mError != 0){
            val mErrorString = faceunity.fuGetSystemErrorString(mError)
            val mDebugInfo = systemErrorMaps.get(mError)
            Logger.debug(TAG, "fuGetSystemError  code:$mError  msg:$mErrorString  info:$mDebugInfo")
        }
    }

    /**
     * 设置道具参数
     * @param itemHandle item的句柄
     * @param itemParamKey 道具句柄中一个参数的key
     * @param itemParamValue 道具句柄中一个参数的value
     */
    fun setItemParamString(itemHandle: Int, itemParamKey: String, itemParamValue: String) {
        // The verbose line puts the arguments on record before control enters native code. The
        // debug line after the call adds the status code.
        Logger.verbose(TAG, "fuItemSetParam   item:${itemHandle}    name:${itemParamKey}   value:$itemParamValue")
        val result = faceunity.fuItemSetParam(itemHandle, itemParamKey, itemParamValue)
        Logger.debug(TAG, "fuItemSetParam   item:${itemHandle}    name:${itemParamKey}   value:$itemParamValue    res:$result")
    }

    /**
     * 设置道具参数
     * @param itemHandle item的句柄
     * @param itemParamKey 道具句柄中一个参数的key
     * @param itemParamValue 道具句柄中一个参数的value
     */
    fun setItemParamDouble(itemHandle: Int, itemParamKey: String, itemParamValue: Double) {
        Logger.verbose(TAG, "fuItemSetParam   item: ${itemHandle}    name:${itemParamKey}   value:$itemParamValue")
        // This uses the same native fuItemSetParam name as the string variant, and Kotlin picks
        // the Double overload from the argument type.
        val result = faceunity.fuItemSetParam(itemHandle, itemParamKey, itemParamValue)
        Logger.debug(TAG, "fuItemSetParam   item: ${itemHandle}    name:${itemParamKey}   value:$itemParamValue    res:$result")
    }

    /**
     * 设置道具的参数
     */
    fun setItemParamDoubles(handle: Int, name: String, `val`: DoubleArray?) {
        // contentToString on a null array yields "null" rather than throwing, so a null value
        // still logs cleanly.
        Logger.verbose(TAG, "fuItemSetParam   item: $handle    name:${name}   value:${`val`.contentToString()}")
        val res = faceunity.fuItemSetParam(handle, name, `val`)
        Logger.debug(TAG, "fuItemSetParam   item: $handle    name:${name}   value:${`val`.contentToString()}    res:$res")
    }

    /**
     * 创建纹理到指定Item
     * @param handle item的句柄
     * @param name 要传入的道具纹理名
     * @param width 纹理宽
     * @param height 纹理高
     */
    fun createTexForItem(handle: Int, name: String, arg: ByteArray?, width: Int, height: Int) {
        Logger.verbose(TAG, "fuCreateTexForItem  item:${handle}    name:${name}   width:${width}   height:${height}")
        // arg holds the raw texture bytes and is passed through untouched. Nothing here checks its
        // length against width and height.
        val res = faceunity.fuCreateTexForItem(handle, name, arg, width, height)
        Logger.debug(TAG, "fuCreateTexForItem  item:${handle}    name:${name}   width:${width}   height:${height}  res:$res")
    }

    /**
     * 从Item删除纹理
     * @param handle item的句柄
     * @param name 要传入的道具纹理名
     */
    fun deleteTexForItem(handle: Int, name: String) {
        Logger.verbose(TAG, "fuDeleteTexForItem   item:${handle}    name:${name}")
        val res: Int = faceunity.fuDeleteTexForItem(handle, name)
        Logger.debug(TAG, "fuDeleteTexForItem   item:${handle}    name:${name}    res:$res")
    }

    /**
     * 绑定道具
     * @param sceneHandle 场景句柄
     * @param handle itemHandle
     */
    fun bindItemsToScene(sceneHandle: Int, handle: IntArray?) {
        Logger.verbose(TAG, "fuBindItemsToScene   sceneId:${sceneHandle}   items:${handle.contentToString()}")
        // The whole array is bound in one native call. The log shows every handle, so a failing
        // res can be matched to the exact set.
        val res = faceunity.fuBindItemsToScene(sceneHandle, handle)
        Logger.debug(TAG, "fuBindItemsToScene   sceneId:${sceneHandle}   items:${handle.contentToString()}  res:$res")
    }

    /**
     * 解绑道具
     * @param sceneHandle 场景句柄
     * @param handle itemHandle
     */
    fun unbindItemsFromScene(sceneHandle: Int, handle: IntArray?) {
        Logger.verbose(TAG, "fuUnbindItemsFromScene   sceneId:${sceneHandle}   items:${handle.contentToString()}")
        val res = faceunity.fuUnbindItemsFromScene(sceneHandle, handle)
        Logger.debug(TAG, "fuUnbindItemsFromScene   sceneId:${sceneHandle}   items:${handle.contentToString()}  res:$res")
    }

    /**
     * 绑定道具
     * @param instanceHandle instance句柄
     * @param handle itemHandle
     */
    fun bindItemsToInstance(instanceHandle: Int, handle: IntArray?) {
        Logger.verbose(TAG, "fuBindItemsToInstance   instanceId:${instanceHandle}   items:${handle.contentToString()}")
        val res = faceunity.fuBindItemsToInstance(instanceHandle, handle)
        Logger.debug(TAG, "fuBindItemsToInstance   instanceId:${instanceHandle}   items:${handle.contentToString()}  res:$res")
    }

    /**
     * 解绑道具
     * @param instanceHandle instance句柄
     * @param handle itemHandle
     */
    fun unbindItemsFromInstance(instanceHandle: Int, handle: IntArray?) {
        Logger.verbose(TAG, "fuUnbindItemsFromInstance   instanceId:${instanceHandle}   items:${handle.contentToString()}")
        val res = faceunity.fuUnbindItemsFromInstance(instanceHandle, handle)
        Logger.debug(TAG, "fuUnbindItemsFromInstance   instanceId:${instanceHandle}   items:${handle.contentToString()}  res:$res")
    }

    /**
     * 销毁 instance 句柄
     * @param instanceHandle instance句柄
     */
    fun destroyInstance(instanceHandle: Int) {
        Logger.verbose(TAG, "fuDestroyInstance   instanceId:$instanceHandle")
        // Only the instance handle is released here; this method does not first unbind items from
        // it.
        val res = faceunity.fuDestroyInstance(instanceHandle)
        Logger.debug(TAG, "fuDestroyInstance   instanceId:${instanceHandle}   res:$res")
    }

    /**
     * 设置默认的旋转角度
     * @param defaultRotationMode 旋转角度 (0,1,2,3) 分别表示 (0,90,180,270)度
     */
    fun setDefaultRotationMode(defaultRotationMode: Int) {
        // The remark multiplies the mode by 90 to show degrees, so mode 3 logs 270度. Unlike the
        // other wrappers, no result is logged after the call.
        Logger.verbose(TAG, "fuSetDefaultRotationMode  rotationMode:${defaultRotationMode}   remark:${defaultRotationMode * 90}度")
        faceunity.fuSetDefaultRotationMode(defaultRotationMode)
    }

}
