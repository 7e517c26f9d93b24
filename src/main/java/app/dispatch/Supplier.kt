/*
 * Runs one of many deferred computations over two captured values, chosen by an integer kind fixed
 * at construction: type refinement, reflection lookups of functions and type arguments, annotation
 * rendering, built-in Cloneable setup, resolver-context copying, type-alias constructor creation,
 * modifier-tree pruning, lookahead placement and hash-set traversal. Each branch of invoke casts
 * first and second to the types its kind expects, so a kind must be paired with matching values.
 * The two typed constructors fix kinds 1 and 3, and the general constructor accepts any kind.
 * Branches run only for their side effects return UnitValue.INSTANCE.
 */
package app.dispatch

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import annotations.Annotated
import annotations.Annotations
import annotationsupport.EntryFormatter
import basics.LazyMode
import basics.UnitValue
import checker.CapturedTypeConstructor
import checker.StringHelpers
import checker.TypeRefiner
import collections.ArrayUtils
import collections.CollectionChecks
import collections.CollectionUtils
import collections.EmptyItemSet
import collections.EmptyItems
import collections.Iterables
import com.bumptech.glide.d_2
import descriptorimpl.ClassDescriptorImpl
import descriptorimpl.DeclarationWithSource
import descriptorimpl.FunctionDescriptorBase
import descriptorimpl.ReceiverParameterImpl
import descriptorimpl.TypeAliasBase
import descriptorimpl.TypeAliasConstructor
import descriptors.AnnotatedElement
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.ClassLookup
import descriptors.ConstructorDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.Modality
import descriptors.NotFoundClasses
import deserialization.ArgumentTypeSupplier
import deserialization.MemberDeserializer
import deserialized.DeserializedClass
import deserialized.DeserializedTypeAlias
import errors.UnexpectedBranchError
import focus.FocusTarget
import functions.NullaryFunction
import javaannotations.QualifiedElement
import javacontext.ContextHolder
import javacontext.ResolverComponents
import javacontext.ResolverContext
import javadescriptors.JavaClassDescriptor
import javadescriptors.JavaPackage
import javadescriptors.JavaPackageScope
import javamodel.JavaPackageModel
import jvmbuiltins.BuiltInClassFactory
import jvmbuiltins.BuiltInsCustomizer
import jvmbuiltins.CloneableMemberScope
import jvmbuiltins.JvmBuiltIns
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.LookaheadDelegate
import layout.LookaheadOwner
import layout.LookaheadPassDelegate
import layout.MeasureHolder
import layout.PlacementActions
import lazyinit.Lazies
import modifiers.ModifierNode
import modifiertree.NodeEntry
import modifiertree.NodeTree
import modifiertree.TreeNode
import names.Name
import proto.ProtoElement
import proto.ProtoEntry
import reflect.FunctionImpl
import reflect.ReflectionError
import reflect.Renderers
import reflect.SignatureMapper
import reflect.TypeImpl
import reflect.TypeLambda
import reflecttypes.TypeArgument
import reflecttypes.Variance
import runtimecomponents.ReflectClassFinder
import scatter.ScatterSetImpl
import storage.LockedStorageManager
import storage.StorageManager
import typesystem.TypeMarker

/**
 * Zero-argument lambda shared by several call sites; [kind] selects the behaviour
 * and [first] / [second] hold the captured values.
 */
class Supplier : Lambda<Any?>, NullaryFunction {
    /**
     * Picks the branch in invoke; values 0 to 22 have their own branch, and any other value,
     * negatives included, runs the final annotation-loading branch.
     */
    val kind: Int
    /**
     * Together with second, the captured values; their required types depend on kind, and a
     * mismatch surfaces as ClassCastException inside invoke.
     */
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 1 swaps the parameter order on storage, so the refiner lands in first and the captured
     * type constructor in second.
     */
    constructor(typeConstructor: CapturedTypeConstructor, refiner: TypeRefiner) : super(0) {
        kind = 1
        second = typeConstructor
        first = refiner
    }

    /**
     * Kind 3: computeJavaType may be null; invoke only tests it for null, which decides whether
     * argument types get a Java type supplier.
     */
    constructor(typeImpl: TypeImpl, computeJavaType: NullaryFunction?) : super(0) {
        kind = 3
        first = typeImpl
        second = computeJavaType as Lambda<*>?
    }

    /**
     * No state is kept on this object between calls, so each invoke recomputes its result from
     * first and second.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Runs the deferred computation anew on every invoke, then refines its result with
                // the refiner held in first.
                val marker = ((second as DeferredType).computation as NullaryFunction).invoke() as TypeMarker
                return (first as TypeRefiner).refineType(marker)
            }
            1 -> {
                // Refines each supertype with the same refiner and keeps supertype order; the list
                // is presized through Iterables.sizeOrDefault.
                val supertypes: Iterable<*> = (second as CapturedTypeConstructor).getSupertypes()
                val size = Iterables.sizeOrDefault(supertypes)
                val list = ArrayList<Any?>(size)
                for (supertype in supertypes) {
                    list.add((supertype as UnwrappedType).refine(first as TypeRefiner))
                }
                return list
            }
            2 -> {
                val function = first as FunctionImpl
                val container = function.getContainer()
                val name = second as String
                val signature = function.signature
                // The name <init> selects the container's constructors; any other name looks up
                // functions by that identifier.
                val candidates = (if (name == "<init>")
                    CollectionUtils.toList(container.getConstructorDescriptors() as Iterable<*>)
                else container.getFunctions(Name.identifier(name))) as Iterable<*>
                val list = ArrayList<Any?>()
                for (candidate in candidates) {
                    // A candidate matches only when its mapped JVM signature string equals the
                    // signature stored on the FunctionImpl.
                    if (SignatureMapper.mapSignature(candidate as FunctionDescriptor).asString() == signature) {
                        list.add(candidate)
                    }
                }
                // Exactly one match is required; zero or several throw ReflectionError listing
                // every candidate one per line, or ending in "no members found" when there are no
                // candidates, e.g. Function 'foo' (JVM signature: ...) not resolved in C: no
                // members found.
                if (list.size != 1) {
                    val members = CollectionUtils.joinToString(candidates, "\n", null, null, Renderers.DESCRIPTOR_TO_STRING, 30)
                    val message = StringHelpers.builderOf("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(container).append(':')
                        .append(if (members.length == 0) " no members found" else "\n" + members).toString()
                    throw ReflectionError(message)
                }
                return CollectionUtils.single(list) as FunctionDescriptor
            }
            3 -> {
                val typeImpl = first as TypeImpl
                val arguments = typeImpl.getType().getArguments()
                val result: Any?
                if (arguments.isEmpty()) {
                    result = EmptyItems.INSTANCE
                } else {
                    // One lazy value in PUBLICATION mode is shared by every argument's supplier,
                    // rather than one being created per argument.
                    val javaTypes = Lazies.lazyOf(LazyMode.PUBLICATION, TypeLambda(typeImpl, 0))
                    val size = Iterables.sizeOrDefault(arguments)
                    val list = ArrayList<Any?>(size)
                    val iterator = arguments.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val projection = iterator.next()
                        val nextIndex = index + 1
                        var argumentTypeSupplier: ArgumentTypeSupplier? = null
                        // Guards the running index against Int overflow before it is used as an
                        // argument position.
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val star: TypeArgument
                        // Star projections become the shared STAR argument and get no supplier.
                        if (projection.isStar()) {
                            star = TypeArgument.Companion.getSTAR()
                        } else {
                            val argumentType = projection.getType()
                            // Only a non-null computeJavaType gives the argument a supplier bound
                            // to this type and index; otherwise the argument's TypeImpl receives
                            // null.
                            if ((second as Lambda<*>?) != null) {
                                argumentTypeSupplier = ArgumentTypeSupplier(typeImpl, index, javaTypes)
                            }
                            val argument = TypeImpl(argumentType, argumentTypeSupplier)
                            // The projection's ordinal maps to variance: 0 gives INVARIANT, 1
                            // gives IN, 2 gives OUT, and any other ordinal throws
                            // UnexpectedBranchError.
                            val ordinal = projection.getProjectionKind().ordinal
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw UnexpectedBranchError(0, 0)
                                    }
                                    star = TypeArgument(Variance.OUT, argument)
                                } else {
                                    star = TypeArgument(Variance.IN, argument)
                                }
                            } else {
                                star = TypeArgument(Variance.INVARIANT, argument)
                            }
                        }
                        list.add(star)
                        index = nextIndex
                    }
                    result = list
                }
                return result
            }
            4 -> {
                // Builds '@' plus the class's canonical name, then the map entries rendered by
                // EntryFormatter, joined by comma-space and wrapped in parentheses.
                val builder = StringBuilder()
                builder.append('@')
                builder.append((first as Class<*>).canonicalName)
                CollectionUtils.joinTo((second as Map<*, *>).entries, builder, ", ", "(", ")", EntryFormatter.INSTANCE, 48)
                return builder.toString()
            }
            5 -> {
                // The result goes into the shared ObjectRef rather than the return value, so the
                // caller reads it from that ref after invoking.
                val properties = (second as FocusTarget).fetchProperties()
                @Suppress("UNCHECKED_CAST")
                (first as Ref.ObjectRef<Any?>).element = properties
                return UnitValue.INSTANCE
            }
            6 -> {
                // Builds an abstract interface descriptor named CLONEABLE_NAME inside the
                // declaration the factory computes for its module, with supertypes built by d_2.w
                // from the module's Any type.
                val factory = first as BuiltInClassFactory
                val computeContainingDeclaration = factory.computeContainingDeclaration
                val moduleDescriptor = factory.moduleDescriptor
                val containingDeclaration = computeContainingDeclaration.invoke(moduleDescriptor) as DeclarationDescriptor
                val name = BuiltInClassFactory.CLONEABLE_NAME
                val modality = Modality.ABSTRACT
                val classKind = ClassKind.INTERFACE
                val supertypes = d_2.w(moduleDescriptor.getBuiltIns().getAnyType())
                val storageManager = second as StorageManager
                val classDescriptor = ClassDescriptorImpl(containingDeclaration, name, modality, classKind, supertypes, storageManager)
                // initialize runs before the descriptor is returned, with a CloneableMemberScope
                // tied to this descriptor and the same storage manager.
                classDescriptor.initialize(CloneableMemberScope(storageManager, classDescriptor), EmptyItemSet.INSTANCE, null)
                return classDescriptor
            }
            7 -> {
                val builtIns = first as JvmBuiltIns
                val builtInsModule = builtIns.getBuiltInsModule()
                // Settings come from a SwitchFunction of kind 12 over the same built-ins, passed
                // alongside the built-ins module and the captured storage manager.
                val settingsComputation = SwitchFunction(12, builtIns)
                val storageManager = second as LockedStorageManager
                return BuiltInsCustomizer(builtInsModule, storageManager, settingsComputation)
            }
            8 -> {
                val customizer = first as BuiltInsCustomizer
                // The lookup module and the module given to NotFoundClasses are both the settings'
                // owner module descriptor, read twice.
                val ownerModuleDescriptor = BuiltInsCustomizer.settingsOf(customizer).getOwnerModuleDescriptor()
                val cloneableClassId = BuiltInClassFactory.Companion.getCLONEABLE_CLASS_ID()
                val notFoundClassesModule = BuiltInsCustomizer.settingsOf(customizer).getOwnerModuleDescriptor()
                val storageManager = second as LockedStorageManager
                // Finds the Cloneable class id in that module, passing a NotFoundClasses built on
                // the captured storage manager, and returns the found class's default type.
                return ClassLookup.findClass(ownerModuleDescriptor, cloneableClassId, NotFoundClasses(storageManager, notFoundClassesModule))
                    .getDefaultType()
            }
            9 -> {
                val outerDescriptor = first as JavaClassDescriptor
                val context = outerDescriptor.context
                // Every component is read into a local and passed positionally to a new
                // ResolverComponents; typeChecker and typeEnhancementState move near the end of
                // the argument list, so this order must match the constructor's parameters.
                val components = context.getComponents()
                val storageManager = components.storageManager
                val typeChecker = components.typeChecker
                val typeEnhancementState = components.typeEnhancementState
                val classFinder = components.classFinder
                val binaryClassFinder = components.binaryClassFinder
                val descriptorResolver = components.descriptorResolver
                val signaturePropagator = components.signaturePropagator
                val errorReporter = components.errorReporter
                val propertyInitializerEvaluator = components.propertyInitializerEvaluator
                val samConversionResolver = components.samConversionResolver
                val sourceElementFactory = components.sourceElementFactory
                val moduleClassResolver = components.moduleClassResolver
                val packagePartProvider = components.packagePartProvider
                val supertypeLoopChecker = components.supertypeLoopChecker
                val lookupTracker = components.lookupTracker
                val module = components.module
                val reflectionTypes = components.reflectionTypes
                val qualifierResolver = components.qualifierResolver
                val signatureEnhancement = components.signatureEnhancement
                val classesTracker = components.classesTracker
                val settings = components.settings
                val moduleResolver = components.moduleResolver
                val copiedComponents = ResolverComponents(storageManager, classFinder, binaryClassFinder, descriptorResolver,
                    signaturePropagator, errorReporter, propertyInitializerEvaluator, samConversionResolver,
                    sourceElementFactory, moduleClassResolver, packagePartProvider, supertypeLoopChecker, lookupTracker,
                    module, reflectionTypes, qualifierResolver, signatureEnhancement, classesTracker, settings,
                    typeChecker, typeEnhancementState, moduleResolver)
                val typeParameterResolver = context.getTypeParameterResolver()
                val defaultTypeQualifiers = context.`getDelegateForDefaultTypeQualifiers$descriptors_jvm`()
                // The copied context keeps the original type parameter resolver and default type
                // qualifiers, so only the components object is new.
                val copiedContext = ResolverContext(copiedComponents, typeParameterResolver, defaultTypeQualifiers)
                val containingDeclaration = outerDescriptor.getOwnerDeclaration()
                val classDescriptor = second as ClassDescriptor
                val jClass = outerDescriptor.jClass
                // The new descriptor shares the outer one's owner declaration and jClass, with
                // second passed as its final class descriptor argument.
                return JavaClassDescriptor(copiedContext, containingDeclaration, jClass, classDescriptor)
            }
            10 -> {
                val aliasConstructor = first as TypeAliasConstructor
                val storageManager = aliasConstructor.getStorageManager()
                val typeAliasDescriptor = aliasConstructor.getTypeAliasDescriptor()
                val underlyingConstructor = second as ConstructorDescriptor
                val annotations = (underlyingConstructor as Annotated).getAnnotations()
                val underlyingFunction = second as FunctionDescriptorBase
                val kind = underlyingFunction.getKind()
                val source = (aliasConstructor.getTypeAliasDescriptor() as DeclarationWithSource).getSource()
                // The new constructor takes storage manager and alias from the captured alias
                // constructor, annotations and kind from the underlying one, and its source from
                // the type alias; it is built before the null check and discarded when no
                // substitutor exists.
                val created: FunctionDescriptorBase = TypeAliasConstructor(storageManager, typeAliasDescriptor,
                    underlyingConstructor, aliasConstructor, annotations, kind, source)
                val typeAlias = aliasConstructor.getTypeAliasDescriptor() as DeserializedTypeAlias
                val classDescriptor = typeAlias.getClassDescriptor()
                // Without a class behind the alias there is nothing to substitute into.
                val substitutor = if (classDescriptor == null) {
                    null
                } else {
                    TypeSubstitutor.create(typeAlias.getExpandedType())
                }
                val result: FunctionDescriptorBase?
                if (substitutor == null) {
                    result = null
                } else {
                    val dispatchReceiverParameter = underlyingFunction.getDispatchReceiverParameter()
                    // A missing dispatch receiver stays null; otherwise it, and every context
                    // receiver in its original order, is substituted with the alias's substitutor.
                    val substitutedDispatchReceiver = if (dispatchReceiverParameter != null)
                        (dispatchReceiverParameter as ReceiverParameterImpl).substitute(substitutor)
                    else null
                    val contextReceiverParameters: Iterable<*> = underlyingFunction.getContextReceiverParameters()
                    val size = Iterables.sizeOrDefault(contextReceiverParameters)
                    val substitutedContextReceivers = ArrayList<Any?>(size)
                    for (parameter in contextReceiverParameters) {
                        substitutedContextReceivers.add((parameter as ReceiverParameterImpl).substitute(substitutor))
                    }
                    // Type parameters and visibility come from the type alias, value parameters
                    // and return type from the captured alias constructor, and modality is always
                    // FINAL.
                    created.initializeFunction(null, substitutedDispatchReceiver, substitutedContextReceivers,
                        (aliasConstructor.getTypeAliasDescriptor() as TypeAliasBase).getDeclaredTypeParameters(),
                        aliasConstructor.getValueParameters(), aliasConstructor.getReturnType(), Modality.FINAL,
                        (aliasConstructor.getTypeAliasDescriptor() as TypeAliasBase).getVisibility())
                    result = created
                }
                return result
            }
            11 -> {
                val root = (first as NodeTree).root
                val stack = root.pending
                // The reusable pending stack has its slots and count cleared, so nothing left from
                // an earlier walk is revisited.
                ArrayUtils.clearRange(stack.content, 0, stack.count)
                stack.count = 0
                stack.add(root)
                // Depth-first walk that detaches every entry bound to the given modifier node.
                while (stack.count != 0) {
                    val node = stack.removeAt(stack.getSize() - 1) as TreeNode
                    var index = 0
                    while (index < node.children.getSize()) {
                        val children = node.children
                        val entry = children.content[index] as NodeEntry
                        // Matching uses equality with second. A matched entry is removed and
                        // detached but never pushed, so its subtree is not walked, and index stays
                        // put because removal shifts the next child into that slot. E.g. children
                        // [A, X, B] with X matching: A is pushed, X is removed, B moves to index 1
                        // and is pushed, and the loop ends.
                        if (entry.getModifierNode() == second as ModifierNode) {
                            children.remove(entry)
                            entry.detach()
                            continue
                        }
                        // Non-matching entries are pushed so that their own children are checked
                        // in later iterations.
                        stack.add(entry)
                        index++
                    }
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                // Looks up the built-in class named by the element's fully qualified name in the
                // context module's built-ins and returns its default type.
                return (first as ResolverContext).getModule().getBuiltIns()
                    .getClassByFqName((second as QualifiedElement).getFqName())
                    .getDefaultType()
            }
            13 -> {
                // Combines the context's default type qualifiers with the element's annotations;
                // kind 14 does the same with annotations passed in directly.
                val annotations = (second as AnnotatedElement).getAnnotations()
                val context = first as ResolverContext
                return context.getComponents().getAnnotationTypeQualifierResolver()
                    .resolveQualifiers(context.getDefaultTypeQualifiers(), annotations)
            }
            14 -> {
                val context = first as ResolverContext
                val annotations = second as Annotations
                return context.getComponents().getAnnotationTypeQualifierResolver()
                    .resolveQualifiers(context.getDefaultTypeQualifiers(), annotations)
            }
            15 -> {
                // Creates a JavaPackage for the package model, using the holder's resolver
                // context.
                val context = (first as ContextHolder).context
                val javaPackage = second as JavaPackageModel
                return JavaPackage(context, javaPackage)
            }
            16 -> {
                val rulers = (first as MeasureHolder).getResult().getRulers()
                // Rulers are optional: when the measure result has none, nothing runs and Unit is
                // returned.
                if (rulers != null) {
                    rulers.invoke((second as LookaheadDelegate).getRulerScope())
                }
                return UnitValue.INSTANCE
            }
            17 -> {
                val passDelegate = first as LookaheadPassDelegate
                // Placement order: before-place hook, pre-placement alignment pass, flag
                // propagation to children, placeChildren, flag reset, after-place hook,
                // post-placement pass.
                LookaheadPassDelegate.onBeforePlace(passDelegate)
                passDelegate.forEachChildAlignment(PlacementActions.PRE_PLACEMENT)
                val lookaheadDelegate = passDelegate.getInnerCoordinator().getLookaheadDelegate()
                if (lookaheadDelegate != null) {
                    // Each child's outer lookahead delegate copies the inner delegate's
                    // placingForAlignment flag for the duration of placeChildren.
                    val placingForAlignment = lookaheadDelegate.placingForAlignment
                    val children = LookaheadPassDelegate.layoutNodeOf(passDelegate).`getChildren$ui_release`()
                    val size = children.size
                    for (i in 0 until size) {
                        val childDelegate = children[i].`getOuterCoordinator$ui_release`().getLookaheadDelegate()
                        if (childDelegate != null) {
                            childDelegate.`setPlacingForAlignment$ui_release`(placingForAlignment)
                        }
                    }
                }
                (second as LookaheadOwner).`getMeasureResult$ui_release`().placeChildren()
                // Checked again after placement; when a delegate is present, each child's flag is
                // set to false rather than restored to any earlier value.
                if (passDelegate.getInnerCoordinator().getLookaheadDelegate() != null) {
                    val children = LookaheadPassDelegate.layoutNodeOf(passDelegate).`getChildren$ui_release`()
                    val size = children.size
                    for (i in 0 until size) {
                        val childDelegate = children[i].`getOuterCoordinator$ui_release`().getLookaheadDelegate()
                        if (childDelegate != null) {
                            childDelegate.`setPlacingForAlignment$ui_release`(false)
                        }
                    }
                }
                LookaheadPassDelegate.onAfterPlace(passDelegate)
                passDelegate.forEachChildAlignment(PlacementActions.POST_PLACEMENT)
                return UnitValue.INSTANCE
            }
            18 -> {
                // The finder must be a ReflectClassFinder, in which case the branch yields null;
                // any other finder type fails the cast with ClassCastException.
                val finder = (first as ResolverContext).getComponents().getFinder()
                val fqName = (second as JavaPackageScope).getOwnerDescriptor().getFqName()
                // The reflection-based finder never resolves Java packages.
                finder as ReflectClassFinder
                return null
            }
            // Kinds 19 and 20 forward to AndroidComposeView.c and AndroidComposeView.b; kind 20
            // passes the motion event before the view.
            19 -> return AndroidComposeView.c(first as AndroidComposeView, second as KeyEvent)
            20 -> {
                val view = first as AndroidComposeView
                return AndroidComposeView.b(second as MotionEvent, view)
            }
            21 -> {
                val set = first as ScatterSetImpl
                val elements = set.elements
                val metadata = set.metadata
                // Groups run from 0 to lastIndex inclusive, so metadata with fewer than two words
                // is not visited at all.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Skip groups in which none of the eight slots is occupied.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Groups before the last scan all 8 slots and the last group scans 7.
                            // E.g. lastIndex 3: group 1 gives (-2).inv() = 1, ushr 31 = 0, count
                            // 8; group 3 gives (0).inv() = -1, ushr 31 = 1, count 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A slot counts as filled when its low metadata byte is below 128;
                                // its element, at index group*8+slot, is passed to v on second,
                                // and the word then shifts to the next slot's byte.
                                if ((slots and 0xffL) < 128L) {
                                    val element = elements[(group shl 3) + slot]
                                    ((second as androidx.compose.runtime.D_2) as androidx.compose.runtime.t_2).v(element)
                                }
                                slots = slots shr 8
                            }
                            // A count below 8 only occurs on the last group, so this ends the
                            // scan.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                return UnitValue.INSTANCE
            }
            22 -> {
                val deserializer = first as MemberDeserializer
                // Annotations are loaded with the loader from the deserializer's components,
                // together with the deserializer's own name resolver.
                val annotationAndConstantLoader = deserializer.context.getComponents().getAnnotationAndConstantLoader()
                val nameResolver = deserializer.context.getNameResolver()
                return annotationAndConstantLoader.loadAnnotations(second as ProtoElement, nameResolver)
            }
            else -> {
                // Handles every kind outside 0 to 22: it loads the entry's annotations for this
                // class's proto container and copies them into a list.
                val deserializedClass = first as DeserializedClass
                return CollectionUtils.toList(deserializedClass.getC().getComponents().getAnnotationAndConstantLoader()
                    .loadEntryAnnotations(deserializedClass.`getThisAsProtoContainer$deserialization`(), second as ProtoEntry))
            }
        }
    }
}
