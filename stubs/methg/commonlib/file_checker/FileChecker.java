package methg.commonlib.file_checker;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.function.Predicate;

// Stand-in for the outside library's FileChecker.
public final class FileChecker
{
	private final Path path;
	private Predicate<Path> notExists = dummy -> false;
	private Predicate<Path> cannotRead = dummy -> false;
	private Predicate<Path> canExec = dummy -> false;

	public FileChecker(final Path path)
	{
		this.path = path;
	}

	public final FileChecker onNotExists(final Predicate<Path> handler)
	{
		notExists = handler;
		return this;
	}

	public final FileChecker onCannotRead(final Predicate<Path> handler)
	{
		cannotRead = handler;
		return this;
	}

	public final FileChecker onCanExec(final Predicate<Path> handler)
	{
		canExec = handler;
		return this;
	}

	public final Optional<Path> check()
	{
		final boolean exists = path != null && Files.exists(path);
		return Optional.ofNullable(path).filter(p -> exists || notExists.test(p))
				.filter(p -> !exists || Files.isReadable(p) || cannotRead.test(p))
				.filter(p -> !exists || !Files.isExecutable(p) || canExec.test(p));
	}
}
