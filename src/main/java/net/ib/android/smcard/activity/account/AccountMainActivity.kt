/*
 * Lets the user choose a bank and enter an account number, then sends both as a request. onCreate
 * inflates the views, rebuilds several strings at runtime, wires the listeners, subscribes to
 * activity events and starts loading the bank list. Each runtime string comes from the same loop:
 * every code point is turned into an index by its CharMapper, shifted by a salt-derived amount,
 * and turned back. The confirm button checks a daily counter before submitAccountInfo builds a
 * parameter map and launches SubmitAccountTask. submitAccountInfo needs selectedBank to be set,
 * and showBankSelectFragment needs both bank lists assigned first.
 */
package net.ib.android.smcard.activity.account

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import common.AccountNumberWatcher
import common.ActivityAccountMainBinding
import common.ActivityEvent
import common.ActivityEventHandler
import common.ActivityEventObserver
import common.ActivityResultHandler
import common.BankSelectFragment
import common.BankSelectHandler
import common.BaseActivity
import common.CharMapper
import common.CodePointReader
import common.DailyLimitCounter
import common.DailyLimitStore
import common.DispatchSalt
import common.FragmentPreparer
import common.GlobalSalt
import common.KeyTable
import common.LabelSalt
import common.LoadBankListTask
import common.MessageDialog
import common.OrderSalt
import common.SubmitAccountTask
import common.TextSalt
import common.ValueSalt

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.ib.android.smcard.R
import net.ib.android.smcard.net.dataclass.filedownapi.BankItem
import net.ib.android.smcard.refac.common.base.observe as observeResult

class AccountMainActivity : BaseActivity() {
    /**
     * Assigned at the start of onCreate, before any listener can read it.
     */
    private lateinit var binding: ActivityAccountMainBinding
    /**
     * Both lateinit lists are read by showBankSelectFragment and are not assigned in this class,
     * so reading one before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var bankItems: ArrayList<BankItem>
    // 선택된 은행
    private var selectedBank: BankItem? = null

    private lateinit var savedBankItems: ArrayList<BankItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 암호화된 문자열을 실행 시점에 복원
        val stateName = run {
            // The salt is the runtime value XORed with a constant, cut to 16 bits and
            // sign-extended. For example, a result of 0x12345 keeps only 0x2345, and 0xFFFF8000
            // becomes -32768.
            val salt = (GlobalSalt.get() xor 0xffffd8a4.toInt()).toShort().toInt()
            // The array is sized by the source's char count. index counts code points, so
            // String(chars, 0, index) drops unused slots when surrogate pairs take two chars.
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forChar(code)
                // The shift grows by one at each position, so equal source characters at different
                // positions decode differently.
                chars[index] = mapper.fromIndex(mapper.toIndex(code) - (salt + index))
                index++
            }
            String(chars, 0, index)
        }
        val stateDetail = run {
            val salt = (ValueSalt.get() xor 0xffffc5c3.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forChar(code)
                val value = mapper.toIndex(code)
                val keys = KeyTable.VALUES
                // The key entry cycles with index % keys.size, is XORed with 2*salt+index, and the
                // result is added to the character's mapper index.
                chars[index] = mapper.fromIndex((keys[index % keys.size].toInt() xor (salt + salt + index)) + value)
                index++
            }
            String(chars, 0, index)
        }
        // Both rebuilt strings go to callTrackState before any UI wiring.
        callTrackState(stateName, stateDetail)

        binding.titleBar.setOnBackClickListener { finish() }
        // 은행 선택 화면 열기
        binding.bankSelectButton.setOnClickListener { showBankSelectFragment() }

        // 정보 저장 버튼 클릭
        binding.confirmButton.setOnClickListener {
            // The counter is read here and never incremented in this class.
            val counter: DailyLimitCounter = DailyLimitStore.instance
            val limitKey = run {
                val salt = (LabelSalt.get() xor 0xffffad43.toInt()).toShort().toInt()
                val step = (LabelSalt.get() xor 0xffff8494.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CharMapper.forChar(code)
                    val value = mapper.toIndex(code)
                    val keys = KeyTable.VALUES
                    // Same loop as above, except the keyed amount uses index*step+salt and is
                    // subtracted.
                    chars[index] = mapper.fromIndex(value - (keys[index % keys.size].toInt() xor (index * step + salt)))
                    index++
                }
                String(chars, 0, index)
            }
            // 하루 인증 횟수 제한
            if (counter.getCount(this, limitKey) >= 5) {
                MessageDialog(this, getString(R.string.mem_info_verify_account_5time_day)).show()
            } else {
                submitAccountInfo()
            }
        }
        // 입력값이 있는 상태로 포커스를 받으면 입력 초기화
        binding.accountNumberInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.accountNumberInput.currentText().isNotEmpty()) {
                binding.accountNumberInput.clearText()
            }
        }
        binding.accountNumberInput.addTextWatcher(AccountNumberWatcher(this))

        // Each ActivityEvent that the observer emits is passed to ActivityEventHandler.
        val disposable = CompositeDisposable()
        val observable = ActivityEventObserver(this).events()
        val function: (ActivityEvent) -> Unit = ActivityEventHandler(this)
        disposable.add(observable.subscribe { function(it) })
        // Runs last, after every listener is in place.
        loadBankList()
    }
    // 은행 리스트
    private fun loadBankList() {
        // The task is cast to a suspend block and launched in lifecycleScope, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(block = LoadBankListTask(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Records the action, then adds BankSelectFragment with both bank lists. The FragmentPreparer
     * step may fail without stopping the display.
     */
    fun showBankSelectFragment() {
        val actionCategory = run {
            val salt = (TextSalt.get() xor 0x1dc5).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forChar(code)
                val value = mapper.toIndex(code)
                val keys = KeyTable.VALUES
                chars[index] = mapper.fromIndex(value - (keys[index % keys.size].toInt() xor (salt + index)))
                index++
            }
            String(chars, 0, index)
        }
        val actionName = run {
            val salt = (LabelSalt.get() xor 0xffffb412.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forChar(code)
                chars[index] = mapper.fromIndex(salt + index + mapper.toIndex(code))
                index++
            }
            String(chars, 0, index)
        }
        val actionLabel = run {
            val salt = (ValueSalt.get() xor 0xffff8972.toInt()).toShort().toInt()
            val step = (ValueSalt.get() xor 0xffffc6a4.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forChar(code)
                val value = mapper.toIndex(code)
                val keys = KeyTable.VALUES
                chars[index] = mapper.fromIndex((keys[index % keys.size].toInt() xor (salt + salt + index * step)) + value)
                index++
            }
            String(chars, 0, index)
        }
        // 기록
        callTrackAction(actionCategory, actionName, actionLabel)
        // This throws if bankItems or savedBankItems has not been assigned yet.
        val fragment = BankSelectFragment(this, bankItems, savedBankItems, BankSelectHandler(this))
        val fragmentManager = supportFragmentManager
        try {
            FragmentPreparer.prepare()
        } catch (ex: Exception) {
            // 실패해도 화면 표시는 계속 진행
        }
        val transaction = fragmentManager.beginTransaction()
        val fragmentTag = run {
            val salt = (OrderSalt.get() xor 0xffffacd0.toInt()).toShort().toInt()
            val offset = (OrderSalt.get() xor 0xffffe84f.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forChar(code)
                chars[index] = mapper.fromIndex(salt + index + mapper.toIndex(code) + offset)
                index++
            }
            String(chars, 0, index)
        }
        // The fragment is added with a tag and no container id. commitNowAllowingStateLoss runs
        // the transaction at once and does not throw after state is saved.
        transaction.add(fragment, fragmentTag)
        transaction.commitNowAllowingStateLoss()
    }

    fun updateButtonState() {
        // The button is enabled only when a bank is chosen and the number is non-empty. An empty
        // field or no bank disables it.
        binding.confirmButton.isEnabled = selectedBank != null && binding.accountNumberInput.currentText().isNotEmpty()
    }
    // 정보 저장
    fun submitAccountInfo() {
        // Two entries are added: the typed number and the bank code, each under a key rebuilt at
        // runtime.
        val params = HashMap<String, String>()
        val accountNumber = binding.accountNumberInput.currentText()
        val inputKey = run {
            val salt = (DispatchSalt.get() xor 0x383).toShort().toInt()
            val step = (DispatchSalt.get() xor 0xe1f).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forChar(code)
                // Each position subtracts (index*step) XOR salt, so the shift does not grow in a
                // straight line.
                chars[index] = mapper.fromIndex(mapper.toIndex(code) - ((index * step) xor salt))
                index++
            }
            String(chars, 0, index)
        }
        params[inputKey] = accountNumber
        // The !! throws NullPointerException if no bank is selected or its opbk_code is null.
        val bankCode: String = selectedBank?.opbk_code!!
        val bankKey = run {
            val salt = (OrderSalt.get() xor 0xffff9431.toInt()).toShort().toInt()
            val offset = (OrderSalt.get() xor 0xffffa5d2.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forChar(code)
                // The shift is salt+index subtracted, then the second salt-derived offset added.
                chars[index] = mapper.fromIndex(mapper.toIndex(code) - (salt + index) + offset)
                index++
            }
            String(chars, 0, index)
        }
        params[bankKey] = bankCode

        // The map is handed to SubmitAccountTask, which runs in lifecycleScope like the bank list
        // load.
        lifecycleScope.launch(block = SubmitAccountTask(this, params, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onStart() {
        super.onStart()

        // Registered on every start, handing activity results to ActivityResultHandler through the
        // aliased observe extension.
        activityResults.observeResult(this, ActivityResultHandler(this))
    }
}
