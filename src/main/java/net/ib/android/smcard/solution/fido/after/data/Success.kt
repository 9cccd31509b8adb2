package net.ib.android.smcard.solution.fido.after.data

import java.util.HashMap

/***
 * 결과 성공
 */
class Success(val result: HashMap<String, Any>?) : OperationResult()
