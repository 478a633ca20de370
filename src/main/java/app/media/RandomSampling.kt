/*
 * Returns up to 80 randomly chosen elements of a list in random order; a list of 80 or fewer
 * elements is returned whole, shuffled.
 */
package app.media

import kotlin.random.Random

object RandomSampling {

    fun <T> randomSample(list: List<T>): List<T> {
        val sampleSize = 80
        val random = Random.Default
        return if (sampleSize >= list.size) {
            list.shuffled(random)
        } else {
            val result = mutableListOf<T>()
            val indices = IntArray(list.size) { it }
            for (i in 0 until sampleSize) {
                // This is a partial Fisher–Yates pass: swapping a random index from position i
                // onward into slot i means no element is picked twice.
                val j = i + random.nextInt(list.size - i)
                val temp = indices[i]
                indices[i] = indices[j]
                indices[j] = temp
                result.add(list[indices[i]])
            }
            result
        }
    }

}
