/*
 * Builds two fixed lists of string pairs the first time the CertConstData object is used, and
 * hands them out through a numeric selector. Each string comes from an input literal that is
 * turned into text using a 16-bit key, which is a provider's seed() XORed with a constant. Most
 * oId entries go through the local decodeCodePoints with a per-position arithmetic rule, and the
 * rest go through the imported decoder objects. oId is zipped by position with oIdDesc, and
 * certAuth with certAuthDesc. The public properties and dispatch all go through selectDatas, whose
 * choice of list depends on ConstantProvider.seed() at run time.
 */
package net.ib.android.smcard.solution.cert.data

import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.EntryDecoder
import kh.FieldDecoder
import kh.KeyMaskProvider
import kh.KeyOffsetProvider
import kh.KeyProvider
import kh.KeyShiftProvider
import kh.KeyTable
import kh.LabelDecoder
import kh.NameDecoder
import kh.TextDecoder
import kh.ValueDecoder
import kh.WordDecoder
import kh.XorSeed
import kh.XorSeedSource

/**
 * Every property initializer below runs once, in the order written, on the first access to this
 * object, so all keys are fixed from whatever the seed providers return at that moment. An
 * exception thrown by a provider or decoder during that pass fails the object's initialization on
 * the JVM, and later accesses to the object then fail as well.
 */
object CertConstData {
    /**
     * Entry i of oId is paired with entry i of oIdDesc by the zip further down, and both arrays
     * hold 66 entries. Inserting, removing or reordering an entry here shifts every later pair
     * unless oIdDesc is changed in the same way.
     */
    private val oId = arrayOf(
        run {
            // The hex literal is a Long in Kotlin, so toInt keeps its low 32 bits as a negative
            // Int. toShort then keeps only the low 16 bits of seed xor constant, so the leading
            // ffff never reaches the key: only the low half of the seed and the low half of the
            // constant matter. A result with bit 15 set becomes a negative Short, for example
            // 0x8001 gives -32767.
            val key = (XorSeed.seed() xor 0xffff837e.toInt()).toShort()
            // Each position adds a table entry XORed with twice the key plus the position. For
            // example, with key 5, position 1 and a table entry of 7, the term is 7 xor 11 = 12,
            // and it is added to the decoded value. The table index wraps with index % size, so an
            // empty KeyTable.keys would throw ArithmeticException here.
            decodeCodePoints("") { index, value -> (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)) + value }
        },
        run {
            // Each run block derives its own key from its own provider and constant, so changing
            // one constant changes only the string in that block.
            val key = (XorSeedSource.seed() xor 0xffffd0f2.toInt()).toShort()
            // key.toInt() sign-extends a negative Short before the XOR. For example, key -2 XOR
            // position 1 gives -1, and that is added to the decoded value.
            decodeCodePoints("") { index, value -> (key.toInt() xor index) + value }
        },
        run {
            // When a block needs two values, it calls seed() once for key and once for modifier,
            // each time with a different constant.
            val key = (KeyProvider.seed() xor 0xfffff0e0.toInt()).toShort()
            val modifier = (KeyProvider.seed() xor 0xffffb1e9.toInt()).toShort()
            // At position 0 the product is 0, so only the key is subtracted. At position 2 with
            // modifier 3 and key 1, the subtracted term is 6 xor 1 = 7, so a value of 50 becomes
            // 43.
            decodeCodePoints("") { index, value -> value - ((index * modifier) xor key.toInt()) }
        },
        run {
            val key = (XorSeedSource.seed() xor 0xffffd117.toInt()).toShort()
            val modifier = (XorSeedSource.seed() xor 0xffffe7e3.toInt()).toShort()
            // Short plus Int arithmetic is done in Int, so the sums do not wrap at 16 bits. With
            // key 10, modifier 4 and position 0, a value of 30 becomes 30 - 10 + 4 = 24.
            decodeCodePoints("") { index, value -> value - (key + index) + modifier }
        },
        run {
            val key = (KeyMaskProvider.seed() xor 0x2e21.toInt()).toShort()
            // This rule uses the same wrapping table lookup as the first block, but it subtracts
            // the term and XORs with key plus position instead of twice the key.
            decodeCodePoints("") { index, value -> value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)) }
        },
        run {
            val key = (ConstantProvider.seed() xor 0x5810.toInt()).toShort()
            // With key 3, a value of 100 at position 2 becomes 105. The Int result goes straight
            // to the decoder's fromValue.
            decodeCodePoints("") { index, value -> key + index + value }
        },
        run {
            val key = (KeyProvider.seed() xor 0xffffc67f.toInt()).toShort()
            val modifier = (KeyProvider.seed() xor 0xffffa2e4.toInt()).toShort()
            // The position is scaled by modifier before being added to twice the key. With key 1,
            // modifier 2 and position 3, the XOR operand is 2 + 6 = 8.
            decodeCodePoints("") { index, value -> (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index * modifier)) + value }
        },
        run {
            val key = (AssetKeyProvider.seed() xor 0x1c7f.toInt()).toShort()
            // A negative key pulls the value down three times over. With key -1 at position 0, a
            // value of 10 becomes 7.
            decodeCodePoints("") { index, value -> key + key + key + index + value }
        },
        run {
            val key = (KeyShiftProvider.seed() xor 0x6b9f.toInt()).toShort()
            val modifier = (KeyShiftProvider.seed() xor 0x3737.toInt()).toShort()
            // This is the additive form of the rule in the third block. The same key, modifier and
            // position give a term that is added here instead of subtracted.
            decodeCodePoints("") { index, value -> ((index * modifier) xor key.toInt()) + value }
        },
        run {
            val key = (KeyOffsetProvider.seed() xor 0xffff8602.toInt()).toShort()
            // This is the subtractive form of the triple-key rule two blocks above. With key 2 at
            // position 1, a value of 20 becomes 20 - 7 = 13.
            decodeCodePoints("") { index, value -> value - (key + key + key + index) }
        },
        run {
            val key = (XorSeedSource.seed() xor 0xffffc06d.toInt()).toShort()
            val modifier = (XorSeedSource.seed() xor 0xffffc1b8.toInt()).toShort()
            // The XOR operand is position times modifier plus key, with the table entry chosen by
            // position modulo the table size, as in the other table-based blocks.
            decodeCodePoints("") { index, value -> value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * modifier + key)) }
        },
        run {
            val key = (KeyProvider.seed() xor 0xffff8ddf.toInt()).toShort()
            val modifier = (KeyProvider.seed() xor 0xffff9fc5.toInt()).toShort()
            // Both seed-derived values are added, so their sum acts as one offset on top of the
            // position. With key 1 and modifier 2 at position 0, a value of 40 becomes 43.
            decodeCodePoints("") { index, value -> key + index + value + modifier }
        },
        run {
            val key = (KeyProvider.seed() xor 0xfffffeb7.toInt()).toShort()
            // With key 4 at position 1, twice the key plus the position is 9, so a value of 30
            // becomes 21.
            decodeCodePoints("") { index, value -> value - (key + key + index) }
        },
        run {
            val key = (ConstantProvider.seed() xor 0x342a.toInt()).toShort()
            // Only the key and position take part, combined by XOR before the subtraction. With
            // key 6 at position 3, the term is 5.
            decodeCodePoints("") { index, value -> value - (key.toInt() xor index) }
        },
        run {
            val key = (KeyShiftProvider.seed() xor 0x7756.toInt()).toShort()
            val modifier = (KeyShiftProvider.seed() xor 0x70fc.toInt()).toShort()
            // The modifier is subtracted while the key and position are added. With key 5,
            // modifier 2 and position 1, a value of 10 becomes 14.
            decodeCodePoints("") { index, value -> key + index + value - modifier }
        },
        run {
            val key = (KeyOffsetProvider.seed() xor 0xfffff466.toInt()).toShort()
            val modifier = (KeyOffsetProvider.seed() xor 0xffffe72a.toInt()).toShort()
            // Both the key-plus-position term and the modifier are subtracted, which undoes the
            // block with key plus position plus value plus modifier when the numbers are the same.
            decodeCodePoints("") { index, value -> value - (key + index) - modifier }
        },
        run {
            val key = (XorSeedSource.seed() xor 0xffffd439.toInt()).toShort()
            // With key 2 at position 0, a value of 10 becomes 14.
            decodeCodePoints("") { index, value -> key + key + index + value }
        },
        run {
            val key = (XorSeed.seed() xor 0xffffe09e.toInt()).toShort()
            // The simplest subtractive rule: with key 5 at position 0, a value of 72 becomes 67.
            // The next block starts the same sequence of eighteen rule shapes over again, in the
            // same order, with new providers and constants.
            decodeCodePoints("") { index, value -> value - (key + index) }
        },
        run {
            val key = (ConstantProvider.seed() xor 0x4342.toInt()).toShort()
            decodeCodePoints("") { index, value -> (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)) + value }
        },
        run {
            val key = (XorSeedSource.seed() xor 0xffffb80b.toInt()).toShort()
            decodeCodePoints("") { index, value -> (key.toInt() xor index) + value }
        },
        run {
            val key = (KeyProvider.seed() xor 0xfffff0a7.toInt()).toShort()
            val modifier = (KeyProvider.seed() xor 0xffff92ba.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - ((index * modifier) xor key.toInt()) }
        },
        run {
            val key = (KeyShiftProvider.seed() xor 0x65ba.toInt()).toShort()
            val modifier = (KeyShiftProvider.seed() xor 0x6abb.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key + index) + modifier }
        },
        run {
            val key = (KeyMaskProvider.seed() xor 0x73b5.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)) }
        },
        run {
            val key = (KeyShiftProvider.seed() xor 0x20f1.toInt()).toShort()
            decodeCodePoints("") { index, value -> key + index + value }
        },
        run {
            val key = (XorSeedSource.seed() xor 0xffffd2a2.toInt()).toShort()
            val modifier = (XorSeedSource.seed() xor 0xffffc1e2.toInt()).toShort()
            decodeCodePoints("") { index, value -> (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index * modifier)) + value }
        },
        run {
            val key = (AssetKeyProvider.seed() xor 0x2969.toInt()).toShort()
            decodeCodePoints("") { index, value -> key + key + key + index + value }
        },
        run {
            val key = (KeyProvider.seed() xor 0xffff8185.toInt()).toShort()
            val modifier = (KeyProvider.seed() xor 0xffffffb0.toInt()).toShort()
            decodeCodePoints("") { index, value -> ((index * modifier) xor key.toInt()) + value }
        },
        run {
            val key = (ConstantProvider.seed() xor 0x6b67.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key + key + key + index) }
        },
        run {
            val key = (KeyShiftProvider.seed() xor 0x7aa.toInt()).toShort()
            val modifier = (KeyShiftProvider.seed() xor 0x52e7.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * modifier + key)) }
        },
        run {
            val key = (KeyOffsetProvider.seed() xor 0xffffee76.toInt()).toShort()
            val modifier = (KeyOffsetProvider.seed() xor 0xffffc267.toInt()).toShort()
            decodeCodePoints("") { index, value -> key + index + value + modifier }
        },
        run {
            val key = (XorSeed.seed() xor 0xffffa7d1.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key + key + index) }
        },
        run {
            val key = (KeyMaskProvider.seed() xor 0x429c.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key.toInt() xor index) }
        },
        run {
            val key = (KeyOffsetProvider.seed() xor 0xffffe0d4.toInt()).toShort()
            val modifier = (KeyOffsetProvider.seed() xor 0xffffe0f3.toInt()).toShort()
            decodeCodePoints("") { index, value -> key + index + value - modifier }
        },
        run {
            val key = (AssetKeyProvider.seed() xor 0xfec.toInt()).toShort()
            val modifier = (AssetKeyProvider.seed() xor 0x5f96.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key + index) - modifier }
        },
        run {
            val key = (KeyOffsetProvider.seed() xor 0xffffbd28.toInt()).toShort()
            decodeCodePoints("") { index, value -> key + key + index + value }
        },
        run {
            val key = (KeyProvider.seed() xor 0xffff93ca.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key + index) }
        },
        run {
            // This is the third pass through the rule shapes. It ends after the block that
            // subtracts key plus position and the modifier.
            val key = (XorSeed.seed() xor 0xffff84f0.toInt()).toShort()
            decodeCodePoints("") { index, value -> (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)) + value }
        },
        run {
            val key = (KeyShiftProvider.seed() xor 0x713c.toInt()).toShort()
            decodeCodePoints("") { index, value -> (key.toInt() xor index) + value }
        },
        run {
            val key = (KeyProvider.seed() xor 0xffffcdbd.toInt()).toShort()
            val modifier = (KeyProvider.seed() xor 0xfffff963.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - ((index * modifier) xor key.toInt()) }
        },
        run {
            val key = (KeyOffsetProvider.seed() xor 0xffff8804.toInt()).toShort()
            val modifier = (KeyOffsetProvider.seed() xor 0xffffdbca.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key + index) + modifier }
        },
        run {
            val key = (XorSeed.seed() xor 0xffff8910.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)) }
        },
        run {
            val key = (XorSeedSource.seed() xor 0xffff9caf.toInt()).toShort()
            decodeCodePoints("") { index, value -> key + index + value }
        },
        run {
            val key = (AssetKeyProvider.seed() xor 0x468f.toInt()).toShort()
            val modifier = (AssetKeyProvider.seed() xor 0x1ae3.toInt()).toShort()
            decodeCodePoints("") { index, value -> (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index * modifier)) + value }
        },
        run {
            val key = (KeyProvider.seed() xor 0xffff9319.toInt()).toShort()
            decodeCodePoints("") { index, value -> key + key + key + index + value }
        },
        run {
            val key = (ConstantProvider.seed() xor 0x30cb.toInt()).toShort()
            val modifier = (ConstantProvider.seed() xor 0x2c58.toInt()).toShort()
            decodeCodePoints("") { index, value -> ((index * modifier) xor key.toInt()) + value }
        },
        run {
            val key = (ConstantProvider.seed() xor 0x63b.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key + key + key + index) }
        },
        run {
            val key = (KeyShiftProvider.seed() xor 0x4568.toInt()).toShort()
            val modifier = (KeyShiftProvider.seed() xor 0x4b13.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * modifier + key)) }
        },
        run {
            val key = (XorSeedSource.seed() xor 0xffffe388.toInt()).toShort()
            val modifier = (XorSeedSource.seed() xor 0xffff91cb.toInt()).toShort()
            decodeCodePoints("") { index, value -> key + index + value + modifier }
        },
        run {
            val key = (XorSeed.seed() xor 0xffff9440.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key + key + index) }
        },
        run {
            val key = (KeyMaskProvider.seed() xor 0x1ac1.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key.toInt() xor index) }
        },
        run {
            val key = (KeyShiftProvider.seed() xor 0x5c1c.toInt()).toShort()
            val modifier = (KeyShiftProvider.seed() xor 0x4970.toInt()).toShort()
            decodeCodePoints("") { index, value -> key + index + value - modifier }
        },
        run {
            // This is the last locally decoded entry. The oId entries after it come from the
            // imported decoders, each given the input string and one or two seed-derived keys, and
            // they still pair by position with oIdDesc.
            val key = (KeyShiftProvider.seed() xor 0x73b8.toInt()).toShort()
            val modifier = (KeyShiftProvider.seed() xor 0x6ec0.toInt()).toShort()
            decodeCodePoints("") { index, value -> value - (key + index) - modifier }
        },
        KeyTable.decodeText("", (XorSeedSource.seed() xor 0xfffff816.toInt()).toShort()),
        KeyTable.decodeName("", (ConstantProvider.seed() xor 0x6792.toInt()).toShort()),
        TextDecoder.decode("", (XorSeed.seed() xor 0xffff8872.toInt()).toShort()),
        KeyTable.decodeLabel("", (KeyOffsetProvider.seed() xor 0xffff9a90.toInt()).toShort()),
        LabelDecoder.decode("", (XorSeedSource.seed() xor 0xffffaafd.toInt()).toShort(), (XorSeedSource.seed() xor 0xffffad64.toInt()).toShort()),
        NameDecoder.decode("", (XorSeed.seed() xor 0xffffe772.toInt()).toShort(), (XorSeed.seed() xor 0xfffffde2.toInt()).toShort()),
        KeyTable.decodeValue("", (KeyShiftProvider.seed() xor 0x3e03.toInt()).toShort()),
        KeyTable.decodeEntry("", (KeyProvider.seed() xor 0xffffa3bd.toInt()).toShort()),
        ValueDecoder.decode("", (KeyProvider.seed() xor 0xfffff991.toInt()).toShort(), (KeyProvider.seed() xor 0xffffdc9d.toInt()).toShort()),
        KeyTable.decodeField("", (KeyMaskProvider.seed() xor 0x7ecd.toInt()).toShort()),
        EntryDecoder.decode("", (KeyOffsetProvider.seed() xor 0xffffc88e.toInt()).toShort(), (KeyOffsetProvider.seed() xor 0xffffdc4b.toInt()).toShort()),
        KeyTable.decodeKey("", (KeyProvider.seed() xor 0xffffffd2.toInt()).toShort()),
        FieldDecoder.decode("", (AssetKeyProvider.seed() xor 0x1f57.toInt()).toShort(), (AssetKeyProvider.seed() xor 0x5938.toInt()).toShort()),
        WordDecoder.decode("", (AssetKeyProvider.seed() xor 0x74d3.toInt()).toShort(), (AssetKeyProvider.seed() xor 0x5c5d.toInt()).toShort())
    )
    /**
     * Every entry here comes from an imported decoder object with one or two seed-derived Short
     * keys. Entry i becomes the second element of the pair whose first element is oId[i].
     */
    private val oIdDesc = arrayOf(
        KeyTable.decodeWord("", (XorSeedSource.seed() xor 0xffffa45b.toInt()).toShort()),
        KeyTable.decodeTitle("", (KeyProvider.seed() xor 0xffff879b.toInt()).toShort()),
        NameDecoder.unscramble("", (XorSeedSource.seed() xor 0xffffefef.toInt()).toShort(), (XorSeedSource.seed() xor 0xffffa15e.toInt()).toShort()),
        TextDecoder.decodePair("", (KeyMaskProvider.seed() xor 0x5e83.toInt()).toShort(), (KeyMaskProvider.seed() xor 0x68f.toInt()).toShort()),
        KeyTable.decodeText("", (KeyMaskProvider.seed() xor 0x2b5.toInt()).toShort()),
        KeyTable.decodeName("", (XorSeed.seed() xor 0xffffafdd.toInt()).toShort()),
        TextDecoder.decode("", (KeyMaskProvider.seed() xor 0x636c.toInt()).toShort()),
        KeyTable.decodeLabel("", (KeyProvider.seed() xor 0xffffb3ac.toInt()).toShort()),
        LabelDecoder.decode("", (KeyProvider.seed() xor 0xffffe3ee.toInt()).toShort(), (KeyProvider.seed() xor 0xffffe843.toInt()).toShort()),
        NameDecoder.decode("", (KeyProvider.seed() xor 0xffffbbd0.toInt()).toShort(), (KeyProvider.seed() xor 0xffffef03.toInt()).toShort()),
        KeyTable.decodeValue("", (KeyOffsetProvider.seed() xor 0xffff8202.toInt()).toShort()),
        KeyTable.decodeEntry("", (XorSeedSource.seed() xor 0xffffd463.toInt()).toShort()),
        ValueDecoder.decode("", (KeyOffsetProvider.seed() xor 0xffffe0eb.toInt()).toShort(), (KeyOffsetProvider.seed() xor 0xffffc37c.toInt()).toShort()),
        KeyTable.decodeField("", (ConstantProvider.seed() xor 0x5bb1.toInt()).toShort()),
        EntryDecoder.decode("", (KeyProvider.seed() xor 0xffffce56.toInt()).toShort(), (KeyProvider.seed() xor 0xffff8d8d.toInt()).toShort()),
        KeyTable.decodeKey("", (ConstantProvider.seed() xor 0x5b5a.toInt()).toShort()),
        FieldDecoder.decode("", (KeyOffsetProvider.seed() xor 0xfffffe3e.toInt()).toShort(), (KeyOffsetProvider.seed() xor 0xffffe0b9.toInt()).toShort()),
        WordDecoder.decode("", (KeyOffsetProvider.seed() xor 0xffff8cf8.toInt()).toShort(), (KeyOffsetProvider.seed() xor 0xffff864d.toInt()).toShort()),
        KeyTable.decodeWord("", (XorSeedSource.seed() xor 0xffffed55.toInt()).toShort()),
        KeyTable.decodeTitle("", (KeyProvider.seed() xor 0xffffa65d.toInt()).toShort()),
        NameDecoder.unscramble("", (KeyShiftProvider.seed() xor 0x2ecc.toInt()).toShort(), (KeyShiftProvider.seed() xor 0x7ed5.toInt()).toShort()),
        TextDecoder.decodePair("", (AssetKeyProvider.seed() xor 0x45ab.toInt()).toShort(), (AssetKeyProvider.seed() xor 0x54d4.toInt()).toShort()),
        KeyTable.decodeText("", (KeyShiftProvider.seed() xor 0x7985.toInt()).toShort()),
        KeyTable.decodeName("", (KeyMaskProvider.seed() xor 0x38e7.toInt()).toShort()),
        TextDecoder.decode("", (XorSeed.seed() xor 0xffff8bd6.toInt()).toShort()),
        KeyTable.decodeLabel("", (KeyShiftProvider.seed() xor 0x3e01.toInt()).toShort()),
        LabelDecoder.decode("", (KeyMaskProvider.seed() xor 0x158.toInt()).toShort(), (KeyMaskProvider.seed() xor 0x213f.toInt()).toShort()),
        NameDecoder.decode("", (KeyOffsetProvider.seed() xor 0xffff8005.toInt()).toShort(), (KeyOffsetProvider.seed() xor 0xffffc272.toInt()).toShort()),
        KeyTable.decodeValue("", (XorSeed.seed() xor 0xfffff4c7.toInt()).toShort()),
        KeyTable.decodeEntry("", (KeyProvider.seed() xor 0xffffd0f6.toInt()).toShort()),
        ValueDecoder.decode("", (KeyShiftProvider.seed() xor 0x3ca4.toInt()).toShort(), (KeyShiftProvider.seed() xor 0x2e3a.toInt()).toShort()),
        KeyTable.decodeField("", (AssetKeyProvider.seed() xor 0x4548.toInt()).toShort()),
        EntryDecoder.decode("", (XorSeed.seed() xor 0xffffe1c8.toInt()).toShort(), (XorSeed.seed() xor 0xffffc562.toInt()).toShort()),
        KeyTable.decodeKey("", (ConstantProvider.seed() xor 0x32bf.toInt()).toShort()),
        FieldDecoder.decode("", (KeyShiftProvider.seed() xor 0xe51.toInt()).toShort(), (KeyShiftProvider.seed() xor 0x469e.toInt()).toShort()),
        WordDecoder.decode("", (XorSeedSource.seed() xor 0xffff8964.toInt()).toShort(), (XorSeedSource.seed() xor 0xffffd052.toInt()).toShort()),
        KeyTable.decodeWord("", (XorSeedSource.seed() xor 0xfffffcfd.toInt()).toShort()),
        KeyTable.decodeTitle("", (XorSeed.seed() xor 0xffffdbf5.toInt()).toShort()),
        NameDecoder.unscramble("", (XorSeed.seed() xor 0xffffc515.toInt()).toShort(), (XorSeed.seed() xor 0xffff819e.toInt()).toShort()),
        TextDecoder.decodePair("", (KeyMaskProvider.seed() xor 0x7c94.toInt()).toShort(), (KeyMaskProvider.seed() xor 0x46bf.toInt()).toShort()),
        KeyTable.decodeText("", (XorSeed.seed() xor 0xffffacf1.toInt()).toShort()),
        KeyTable.decodeName("", (KeyShiftProvider.seed() xor 0x2124.toInt()).toShort()),
        TextDecoder.decode("", (KeyShiftProvider.seed() xor 0xfa.toInt()).toShort()),
        KeyTable.decodeLabel("", (AssetKeyProvider.seed() xor 0x195b.toInt()).toShort()),
        LabelDecoder.decode("", (XorSeedSource.seed() xor 0xffffe9af.toInt()).toShort(), (XorSeedSource.seed() xor 0xffffcce2.toInt()).toShort()),
        NameDecoder.decode("", (AssetKeyProvider.seed() xor 0x37fd.toInt()).toShort(), (AssetKeyProvider.seed() xor 0x28b6.toInt()).toShort()),
        KeyTable.decodeValue("", (AssetKeyProvider.seed() xor 0x5b49.toInt()).toShort()),
        KeyTable.decodeEntry("", (KeyShiftProvider.seed() xor 0x1bec.toInt()).toShort()),
        ValueDecoder.decode("", (KeyOffsetProvider.seed() xor 0xffffc1e4.toInt()).toShort(), (KeyOffsetProvider.seed() xor 0xffffa9b2.toInt()).toShort()),
        KeyTable.decodeField("", (KeyShiftProvider.seed() xor 0x4c7b.toInt()).toShort()),
        EntryDecoder.decode("", (XorSeed.seed() xor 0xffffff62.toInt()).toShort(), (XorSeed.seed() xor 0xffffaae5.toInt()).toShort()),
        KeyTable.decodeKey("", (KeyMaskProvider.seed() xor 0x25a2.toInt()).toShort()),
        FieldDecoder.decode("", (KeyShiftProvider.seed() xor 0x63b8.toInt()).toShort(), (KeyShiftProvider.seed() xor 0xec8.toInt()).toShort()),
        WordDecoder.decode("", (KeyMaskProvider.seed() xor 0x4912.toInt()).toShort(), (KeyMaskProvider.seed() xor 0x5583.toInt()).toShort()),
        KeyTable.decodeWord("", (KeyProvider.seed() xor 0xffff9ee3.toInt()).toShort()),
        KeyTable.decodeTitle("", (XorSeed.seed() xor 0xffffad69.toInt()).toShort()),
        NameDecoder.unscramble("", (XorSeedSource.seed() xor 0xffffeb89.toInt()).toShort(), (XorSeedSource.seed() xor 0xfffffe11.toInt()).toShort()),
        TextDecoder.decodePair("", (KeyMaskProvider.seed() xor 0x5024.toInt()).toShort(), (KeyMaskProvider.seed() xor 0x686d.toInt()).toShort()),
        KeyTable.decodeText("", (KeyShiftProvider.seed() xor 0x25e2.toInt()).toShort()),
        KeyTable.decodeName("", (XorSeed.seed() xor 0xffffe6ec.toInt()).toShort()),
        TextDecoder.decode("", (KeyOffsetProvider.seed() xor 0xffffbf1b.toInt()).toShort()),
        KeyTable.decodeLabel("", (KeyShiftProvider.seed() xor 0x1ad8.toInt()).toShort()),
        LabelDecoder.decode("", (ConstantProvider.seed() xor 0x740e.toInt()).toShort(), (ConstantProvider.seed() xor 0x2888.toInt()).toShort()),
        NameDecoder.decode("", (KeyProvider.seed() xor 0xffff9a86.toInt()).toShort(), (KeyProvider.seed() xor 0xffffff4a.toInt()).toShort()),
        KeyTable.decodeValue("", (XorSeedSource.seed() xor 0xffff985e.toInt()).toShort()),
        KeyTable.decodeEntry("", (KeyShiftProvider.seed() xor 0x7e78.toInt()).toShort())
    )
    /**
     * Each entry is paired by position with the certAuthDesc entry at the same index. zip stops at
     * the length of the shorter array, so only the positions present in both arrays appear in
     * certAuthDatasValue.
     */
    private val certAuth = arrayOf(
        ValueDecoder.decode("", (AssetKeyProvider.seed() xor 0x68b2.toInt()).toShort(), (AssetKeyProvider.seed() xor 0x7aa9.toInt()).toShort()),
        KeyTable.decodeField("", (KeyProvider.seed() xor 0xffffec6c.toInt()).toShort()),
        EntryDecoder.decode("", (KeyProvider.seed() xor 0xffffe21a.toInt()).toShort(), (KeyProvider.seed() xor 0xffff8132.toInt()).toShort()),
        KeyTable.decodeKey("", (KeyShiftProvider.seed() xor 0x6fa5.toInt()).toShort()),
        FieldDecoder.decode("", (XorSeedSource.seed() xor 0xffffec0f.toInt()).toShort(), (XorSeedSource.seed() xor 0xfffff70c.toInt()).toShort()),
        WordDecoder.decode("", (XorSeedSource.seed() xor 0xfffffdb6.toInt()).toShort(), (XorSeedSource.seed() xor 0xffffbb9f.toInt()).toShort()),
        KeyTable.decodeWord("", (KeyMaskProvider.seed() xor 0x66c4.toInt()).toShort()),
        KeyTable.decodeTitle("", (KeyMaskProvider.seed() xor 0x684a.toInt()).toShort()),
        NameDecoder.unscramble("", (KeyProvider.seed() xor 0xffffbbf4.toInt()).toShort(), (KeyProvider.seed() xor 0xffff83c9.toInt()).toShort()),
        TextDecoder.decodePair("", (XorSeed.seed() xor 0xffffc2a8.toInt()).toShort(), (XorSeed.seed() xor 0xffffd902.toInt()).toShort())
    )
    /**
     * Each entry supplies the second element of the certAuth pair at the same index.
     */
    private val certAuthDesc = arrayOf(
        KeyTable.decodeText("", (AssetKeyProvider.seed() xor 0x78ad.toInt()).toShort()),
        KeyTable.decodeName("", (KeyOffsetProvider.seed() xor 0xffffcfc6.toInt()).toShort()),
        TextDecoder.decode("", (KeyMaskProvider.seed() xor 0x1430.toInt()).toShort()),
        KeyTable.decodeLabel("", (KeyOffsetProvider.seed() xor 0xffffa267.toInt()).toShort()),
        LabelDecoder.decode("", (KeyProvider.seed() xor 0xffffcca8.toInt()).toShort(), (KeyProvider.seed() xor 0xffffe8af.toInt()).toShort()),
        NameDecoder.decode("", (XorSeedSource.seed() xor 0xffffed17.toInt()).toShort(), (XorSeedSource.seed() xor 0xffffbdd9.toInt()).toShort()),
        KeyTable.decodeValue("", (XorSeed.seed() xor 0xffff9b11.toInt()).toShort()),
        KeyTable.decodeEntry("", (KeyMaskProvider.seed() xor 0x2c4c.toInt()).toShort()),
        ValueDecoder.decode("", (AssetKeyProvider.seed() xor 0x7300.toInt()).toShort(), (AssetKeyProvider.seed() xor 0x3d30.toInt()).toShort()),
        KeyTable.decodeField("", (KeyMaskProvider.seed() xor 0x55a4.toInt()).toShort()),
        EntryDecoder.decode("", (KeyOffsetProvider.seed() xor 0xffffae80.toInt()).toShort(), (KeyOffsetProvider.seed() xor 0xffffc3cf.toInt()).toShort())
    )
    /**
     * The getter runs selectDatas on every read, but it returns the same list instance that was
     * built at initialization. The cast checks only that the result is a List, because the element
     * types are erased. If selectDatas returns null, the cast to a non-null type throws instead of
     * yielding null.
     */
    val oIdDatas: List<Pair<String, String>>
        get() = selectDatas(574442) as List<Pair<String, String>>

    /**
     * Whether this returns the certAuth list, the oId list or throws depends on the remainder that
     * selectDatas computes from this literal and the run-time seed. It is not fixed by the
     * property name.
     */
    val certAuthDatas: List<Pair<String, String>>
        get() = selectDatas(928679) as List<Pair<String, String>>

    /**
     * This line must stay below oId and oIdDesc. Object properties initialize in textual order, so
     * placing it above them would make zip read arrays that are not yet assigned and fail at
     * initialization.
     */
    private val oIdDatasValue: List<Pair<String, String>> =
        oId.zip(oIdDesc)

    /**
     * This follows the same ordering rule as above: certAuth and certAuthDesc must already be
     * initialized when this line runs.
     */
    private val certAuthDatasValue: List<Pair<String, String>> =
        certAuth.zip(certAuthDesc)

    /**
     * This is the public way to select a list by number. It returns null when the remainder
     * matches neither list, so callers must check the result or cast it.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // The extra args are forwarded, but selectDatas never reads them.
        return selectDatas(i, *args)
    }

    /**
     * The result is one of the two zipped lists or null, chosen only by i.
     */
    private fun selectDatas(i: Int, vararg args: Any?): Any? {
        // The divisor is 0x67230008 XOR the seed, so it changes with ConstantProvider.seed(). If
        // the seed equals 0x67230008 the divisor is 0 and % throws ArithmeticException. Kotlin's %
        // takes the sign of the dividend, so a negative i never matches 1 or 2 unless the
        // remainder is positive.
        when (i % (0x67230008 xor ConstantProvider.seed())) {
            // A remainder of 1 selects the certAuth-based list.
            1 -> return certAuthDatasValue
            // A remainder of 2 selects the oId-based list. Every other remainder, including 0,
            // falls through to null.
            2 -> return oIdDatasValue
            else -> return null
        }
    }

    // Decodes an obfuscated string one code point at a time; transform maps (position, decoded value) to the output value
    private inline fun decodeCodePoints(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        // The array is sized by UTF-16 units, and the code point count can only be equal or
        // smaller, because a surrogate pair yields one code point. So the array never overflows,
        // and any unused tail is cut off by count.
        val codePoints = IntArray(encoded.length)
        // The reader walks the input by code point, so the index given to transform counts code
        // points, not chars.
        val reader = CodePointReader(encoded)
        // count is both the write position in codePoints and the position argument given to
        // transform, so the two stay in step.
        var count = 0
        while (reader.hasNext()) {
            // Empty input skips the loop entirely, so transform and CharDecoder are never called.
            val codePoint = reader.nextCodePoint()
            // The decoder is chosen again for each code point, so toValue and fromValue always use
            // the same decoder for that position.
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Each step maps the code point to a value, applies the block's rule with the current
            // position, and maps the result back to a code point with the same decoder.
            codePoints[count] = decoder.fromValue(transform(count, decoder.toValue(codePoint)))
            // The position advances only after the write, so the first code point is transformed
            // with index 0.
            count++
        }
        // Only the first count entries are used. Java's String constructor throws
        // IllegalArgumentException if any resulting value is not a valid code point.
        return String(codePoints, 0, count)
    }
}
