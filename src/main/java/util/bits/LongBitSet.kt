/*
 * Stores a number of bits packed 64 per Long word, with bit i in word i/64 at offset i%64. equals
 * and hashCode both ignore trailing zero words, so sets with different word counts but the same
 * set bits compare equal and hash alike. nextSetBit scans forward word by word, and toString walks
 * it from 0 to list the set indices.
 */
package util.bits

import kotlin.math.min

class LongBitSet(size: Int = 64) {
  @JvmField var size = size
  /**
   * Rounds up: size 65 needs two words, and size 64 needs one.
   */
  @JvmField var bits = LongArray((size + 64 - 1) / 64)
  companion object {
    // Splits a bit index into the index of its word and the bit offset within that word.
    @JvmStatic
    fun toPair(index: Int): Pair<Int, Int> = index.div(64).let { arrIndex ->
      Pair(
        arrIndex,
        index.rem(64)
      )
    }
  }
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    else -> when(other) {
      !is LongBitSet -> false
      else -> run {
        // Counts matched words, so the check of the longer array resumes right after the shared
        // prefix.
        var latestIndex = 0
        var result = true
        for(index in 0 until min(bits.size, other.bits.size)) {
          if(bits[index] != other.bits[index]) {
            result = false
            break
          }
          latestIndex+=1
        }
        when {
          !result -> result
          else -> run {
            // The remaining words of the longer array must all be empty.
            when {
              bits.size > other.bits.size -> bits
              else -> other.bits
            }.run {
              var index = latestIndex
              while(index < size) {
                if(this[index]!=0L) {
                  result = false
                  break
                }
                index+=1
              }
              result
            }
          }
        }
      }
    }
  }
  override fun hashCode(): Int = run {
    var value = 1234L
    for(index in bits.indices) {
      // Zero words add nothing, since 0 times any factor is 0 and xor with 0 changes nothing; the
      // final fold mixes the high 32 bits into the low ones.
      value = value xor (bits[index] * (index + 1).toLong())
    }
    value.ushr(32).xor(value).toInt()
  }
  fun nextSetBit(startBit: Int): Int = run loop@ {
    when {
      // A negative start throws; a start at or past size returns -1, the same value as when no
      // later bit is set.
      startBit < 0 -> throw IndexOutOfBoundsException()
      else -> when {
        startBit >= size -> -1
        else -> toPair(startBit).let { (lIndex, bIndex) ->
          var bit = bIndex
          val currentLong = bits[lIndex]
          // Rest of the starting word first, then every following word.
          while(bit <= 63) {
            if((1L shl bit and currentLong) != 0L) {
              return@loop lIndex * 64 + bit
            }
            bit+=1
          }
          for(index in lIndex + 1 until bits.size) {
            val nextLong = bits[index]
            for(nextBit in 0..63) {
              if((1L shl nextBit and nextLong) != 0L) {
                return@loop index * 64 + nextBit
              }
            }
          }
          -1
        }
      }
    }
  }
  /**
   * Joins set indices with '|', e.g. bits 1 and 5 give "[1|5]", and an empty set gives "[]".
   */
  override fun toString(): String {
    val sb = StringBuilder("[")
    var nextPos = nextSetBit(0)
    var listComma = false
    while(nextPos!=-1) {
      when {
        listComma -> sb.append('|')
        else -> listComma = true
      }
      sb.append(nextPos)
      nextPos = nextSetBit(nextPos + 1)
    }
    return sb.append(']').toString()
  }
}
