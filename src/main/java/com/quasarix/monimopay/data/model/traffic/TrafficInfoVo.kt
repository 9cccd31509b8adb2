/*
 * Holds eleven mutable String properties and derives a refund figure from one of them. Every
 * property starts from the same decoded default, and every setter builds a small argument array
 * holding the new value and a decoded trace string, passes it to CallDispatcher.trace with
 * CallDispatcher.setCode, and only then assigns the backing field. getRefundBal reads bal and may
 * adjust it before formatting it with AppInfoUtil.formatCurrencyString. There is no constructor
 * input, so callers fill the object through the setters, and each assignment triggers one
 * dispatcher call.
 */
package com.quasarix.monimopay.data.model.traffic

import unnamed.AppInfoUtil
import unnamed.ArrayUtil
import unnamed.CallDispatcher
import unnamed.StringDecoder

/**
 * Instances carry no state beyond the backing fields below, so two objects never share values;
 * reading a property has no side effect and only writes are routed through the dispatcher.
 */
class TrafficInfoVo{
    /**
     * The initializer assigns the backing field directly, so the setter and its dispatcher call do
     * not run during construction, only on later assignments.
     */
    var cardno:String = StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            // The array size comes from a decoded string parsed with Integer.parseInt: 2 slots
            // when it exceeds 1, otherwise 1. Text that is not a number throws
            // NumberFormatException here, before the field changes.
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))>1)2 else 1)
            // Each slot index is picked as 0 or 1 from a decoded number. If the array has one slot
            // and index 1 is chosen, the write throws ArrayIndexOutOfBoundsException.
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            // The trace string is written after the value, so if both index tests pick the same
            // slot, the trace replaces the value in the array.
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            // The dispatcher runs before the assignment below. If it throws, the property keeps
            // its previous value.
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * This setter follows the cardno pattern, but with a different size rule.
     */
    var amt:String= StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            // Here the size is 2 when the decoded count is at most 3, otherwise 3. Only slots 0
            // and 1 are ever written, so a third slot is passed as null.
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))<=3)2 else 3)
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * This setter uses the same one-or-two-slot sizing as cardno. Its value is also what
     * getRefundBal reads.
     */
    var bal:String= StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))>1)2 else 1)
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * This setter uses the two-or-three-slot sizing, like amt.
     */
    var cardtype:String= StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))<=3)2 else 3)
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * This setter uses the one-or-two-slot sizing, like cardno.
     */
    var vcserial:String= StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))>1)2 else 1)
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * This setter uses the two-or-three-slot sizing, like amt.
     */
    var als:String= StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))<=3)2 else 3)
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * This setter uses the one-or-two-slot sizing, like cardno.
     */
    var alm:String= StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))>1)2 else 1)
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * This setter uses the two-or-three-slot sizing, like amt.
     */
    var al:String= StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))<=3)2 else 3)
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * Although named like a flag, this property is a String and goes through the same
     * two-or-three-slot setter.
     */
    var isPost:String= StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))<=3)2 else 3)
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * This setter uses the two-or-three-slot sizing, like amt.
     */
    var postamt:String= StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))<=3)2 else 3)
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * This setter uses the two-or-three-slot sizing, like amt.
     */
    var bl:String= StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
        set(value:String){
            val trace = StringDecoder.decodeText(-1192495998,690097699,556569265,byteArrayOf(),false)
            val code = CallDispatcher.setCode
            val args = arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(35),206022926,-600319061,1804827988,false))<=3)2 else 3)
            args[if(Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false))>1)1 else 0] = value
            args[if(Integer.parseInt(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false))>0)1 else 0] = trace
            CallDispatcher.trace(null,code,args)
            field = value
        }
    /**
     * The decision reads the length of bal through CallDispatcher.trace with lengthCode, cast to
     * Int. A zero length picks one decoded test and any other length picks a different one, and
     * the deduction happens only when isFreeRefund is false and the chosen test holds. The result
     * is then formatted.
     */
    fun getRefundBal(isFreeRefund: Boolean): String {
        // This local is assigned exactly once, in either branch, so the return below always has a
        // value.
        val refundBal: String
        // Non-free refunds of a non-empty balance have 500 deducted
        if (!isFreeRefund && (if((CallDispatcher.trace(bal as CharSequence, CallDispatcher.lengthCode, arrayOfNulls<Any>(if(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false).toInt()>1) 1 else 0)) as Int)==0)
                    StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false).toInt()<=0
                else StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false).toInt()<=1)) {
            // The local copy shadows the property, so the deduction works on the value read at
            // this moment even if a setter runs meanwhile.
            val bal = this.bal
            val parseCode = ArrayUtil.subtractCode
            // As in the setters, the array length (0 or 1) and the index written below are each
            // chosen from decoded numbers.
            val args = arrayOfNulls<Any>(if(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false).toInt()>0) 1 else 0)
            args[if(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false).toInt()>1) 1 else 0] = bal
            // The dispatch result is cast to Int, and a different result type throws
            // ClassCastException. For example, 12000 becomes 11500. Nothing clamps the result, so
            // 300 becomes -200.
            val reduced = (ArrayUtil.dispatch(null, parseCode, args) as Int) - 500
            val formatCode = ArrayUtil.formatCode
            val formatArgs = arrayOfNulls<Any>(if(StringDecoder.decodeText(-229559105,803066050,-1491438970,byteArrayOf(),false).toInt()>0) 1 else 0)
            formatArgs[if(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false).toInt()>1) 1 else 0] = reduced
            // The adjusted Int is turned back into a String through formatCode, and the cast
            // requires the dispatcher to return a String.
            refundBal = ArrayUtil.dispatch(null, formatCode, formatArgs) as String
        } else{
            // Free refunds, and cases where the length test fails, pass bal through unchanged.
            refundBal = bal
        }
        // The boolean flag comes from a decoded number: false when it is at most 1, otherwise
        // true. If formatCurrencyString returns null, the elvis operator returns the same decoded
        // default the properties start with.
        return   (AppInfoUtil.formatCurrencyString(refundBal,if(StringDecoder.decodeNumber(byteArrayOf(68),-1294985482,1851473229,false).toInt()<=1) false else true))
            ?:StringDecoder.decode(byteArrayOf(),182332243,1441419549,760620581,1238987791,false)
    }
}
