/*
 * Supplies an ISTAT code as a Result; callers may omit the Unit argument.
 */
package news.istat

import result.Result

interface IstatCodeSource {
    suspend operator fun invoke(params: Unit = Unit): Result<String>
}
